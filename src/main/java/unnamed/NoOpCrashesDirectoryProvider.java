/*
 * CrashesDirectoryProvider with no members of its own.
 */
package unnamed;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public final class NoOpCrashesDirectoryProvider
        implements CrashesDirectoryProvider
{
}
