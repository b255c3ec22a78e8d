function w = Minimum_Variance_Portfolio(Sigma, Budget)
%MINIMUM_VARIANCE_PORTFOLIO Fully invested weights of least variance.
%   W = MINIMUM_VARIANCE_PORTFOLIO(SIGMA, BUDGET) returns the N-by-1 weights
%   that minimise W'*SIGMA*W subject to SUM(W) = BUDGET, where SIGMA is the
%   N-by-N covariance matrix of the asset returns.
n = size(Sigma, 1);
x = Sigma \ ones(n, 1);
w = Budget * x / sum(x);
end
