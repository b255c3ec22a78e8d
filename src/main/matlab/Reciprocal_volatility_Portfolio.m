function w = Reciprocal_volatility_Portfolio(Volatility, Budget)
%RECIPROCAL_VOLATILITY_PORTFOLIO Weights in proportion to 1 / volatility.
%   W = RECIPROCAL_VOLATILITY_PORTFOLIO(VOLATILITY, BUDGET) returns the N-by-1
%   weights, summing to BUDGET, of each asset in proportion to the
%   reciprocal of its volatility in the N-vector VOLATILITY.
x = 1 ./ Volatility(:);
w = Budget * x / sum(x);
end
