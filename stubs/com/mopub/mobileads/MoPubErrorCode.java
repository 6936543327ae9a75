/*
 * Stand-in for the MoPub ads SDK's error codes; the stand-in ads never fail.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode
{
}
