/*
 * Accepts file names by one fixed rule chosen through filterType. The rule is a suffix check, an
 * exact name, accept-all, or a regular expression. The directory argument is never consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final int filterType;

    public FileNameFilter(int i) {
        this.filterType = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.filterType) {
            case 0:
                return str.endsWith(".dmp");
            case 1:
                return str.endsWith(".json");
            case 2:
                return str.endsWith(".json");
            case 3:
                return str.equals("deviceInfo");
            case 4:
                return true;
            case 5:
                return str.endsWith(".json");
            case 6:
                return str.endsWith(".throwable");
            case 7:
                // matches requires the whole name to fit the pattern. The unescaped dot matches
                // any character, so a name such as error_log_12xjson also passes.
                return str.matches("^error_log_[0-9]+.json$");
            case 8:
                return str.matches("^crash_log_[0-9]+.json$");
            case 9:
                return str.endsWith(".dmp");
            default:
                // Any filterType above 9, or any negative value, uses this rule. For example, cpu0
                // and cpu12 pass but cpufreq does not.
                return str.matches("cpu[0-9]+");
        }
    }
}
