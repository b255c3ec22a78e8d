function w = Mean_Variance_Portfolio(ExpReturn, Sigma, RiskAversion, Budget)
%MEAN_VARIANCE_PORTFOLIO Fully invested mean-variance weights.
%   W = MEAN_VARIANCE_PORTFOLIO(EXPRETURN, SIGMA, RISKAVERSION, BUDGET) returns
%   the N-by-1 weights that maximise W'*EXPRETURN - RISKAVERSION/2 * W'*SIGMA*W
%   subject to SUM(W) = BUDGET, where EXPRETURN is the N-vector of expected
%   returns and SIGMA their N-by-N covariance matrix.
n = size(Sigma, 1);
a = Sigma \ ExpReturn(:);
b = Sigma \ ones(n, 1);
w = (a - b * (sum(a) - RiskAversion * Budget) / sum(b)) / RiskAversion;
end
