function W = asset_arrangement(Returns, RiskAversion)
%ASSET_ARRANGEMENT Fully invested weights of four allocation methods.
%   W = ASSET_ARRANGEMENT(RETURNS, RISKAVERSION) estimates the expected
%   returns, covariance and volatilities of the T-by-N periodic asset returns
%   RETURNS, one column per asset, and returns the N-by-4 weights, each column
%   summing to 1, of the minimum-variance, mean-variance (with RISKAVERSION),
%   reciprocal-volatility and diversification-ratio portfolios.
%
%   RETURNS may be the name of a CSV file that holds them, and RISKAVERSION
%   its text, as typed on the command line. Called with no output, it prints
%   the names of the four columns, then the weights.
if ischar(Returns)
    Returns = csvread(Returns);
end
if ischar(RiskAversion)
    RiskAversion = str2double(RiskAversion);
end
ExpReturn = mean(Returns)';
Sigma = cov(Returns);
Volatility = std(Returns)';
W = [Minimum_Variance_Portfolio(Sigma, 1), ...
     Mean_Variance_Portfolio(ExpReturn, Sigma, RiskAversion, 1), ...
     Reciprocal_volatility_Portfolio(Volatility, 1), ...
     Diversification_Ratio_Portfolio(Sigma, Volatility, 1)];
if nargout == 0
    disp('MinimumVariance  MeanVariance  ReciprocalVolatility  DiversificationRatio');
    disp(W);
end
end
