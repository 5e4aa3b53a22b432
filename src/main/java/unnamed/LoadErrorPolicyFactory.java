package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.service.encription.datasource.HttpEncryptedDataSource;

/**
 * Load error policy of the audio player: an expired link is not retried (the service refreshes the
 * links instead); other errors are retried up to three times online, 100 ms apart growing to at
 * most 1000 ms, and once offline.
 */
@UnstableApi
public final class LoadErrorPolicyFactory extends DefaultLoadErrorHandlingPolicy {
    private static final long MIN_RETRY_DELAY_MS = 100L;
    private static final long MAX_RETRY_DELAY_MS = 1000L;
    private final AudioPlayerService service;

    public LoadErrorPolicyFactory(AudioPlayerService service) {
        this.service = service;
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorInfo loadErrorInfo) {
        Throwable error = loadErrorInfo.exception;
        while (error != null) {
            if (error instanceof HttpEncryptedDataSource.LinkExpiredDataSourceException) {
                return C.TIME_UNSET;
            }
            error = error.getCause();
        }
        return Math.min(MIN_RETRY_DELAY_MS * loadErrorInfo.errorCount, MAX_RETRY_DELAY_MS);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return FeatureFlags.isNetworkAvailable() ? 3 : 1;
    }
}
