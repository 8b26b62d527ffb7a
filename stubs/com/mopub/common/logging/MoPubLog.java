// Stand-in for the MoPub SDK's log levels (see com.mopub.common.MoPub).
package com.mopub.common.logging;

public class MoPubLog {
    /**
     * Only INFO here; MoPub also has DEBUG and NONE.
     */
    public enum LogLevel { INFO }
}
