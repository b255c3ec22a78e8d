function w = Diversification_Ratio_Portfolio(Sigma, Volatility, Budget)
%DIVERSIFICATION_RATIO_PORTFOLIO Fully invested weights of greatest diversification.
%   W = DIVERSIFICATION_RATIO_PORTFOLIO(SIGMA, VOLATILITY, BUDGET) returns the
%   N-by-1 weights, summing to BUDGET, that maximise the diversification
%   ratio W'*VOLATILITY / SQRT(W'*SIGMA*W), where SIGMA is the N-by-N
%   covariance matrix and VOLATILITY the N-vector of asset volatilities.
x = Sigma \ Volatility(:);
w = Budget * x / sum(x);
end
