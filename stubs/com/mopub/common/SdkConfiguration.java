/*
 * Stand-in for the MoPub ads SDK's configuration: keeps what the app sets.
 */
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration
{
    public final String adUnitId;
    public final MoPubLog.LogLevel logLevel;
    public final boolean legitimateInterestAllowed;

    public SdkConfiguration(Builder builder)
    {
        adUnitId = builder.adUnitId;
        logLevel = builder.logLevel;
        legitimateInterestAllowed = builder.legitimateInterestAllowed;
    }

    public static class Builder
    {
        public final String adUnitId;
        public MoPubLog.LogLevel logLevel;
        public boolean legitimateInterestAllowed;

        public Builder(String adUnitId)
        {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel)
        {
            this.logLevel = logLevel;
            return this;
        }

        public Builder withLegitimateInterestAllowed(boolean allowed)
        {
            legitimateInterestAllowed = allowed;
            return this;
        }

        public SdkConfiguration build()
        {
            return new SdkConfiguration(this);
        }
    }
}
