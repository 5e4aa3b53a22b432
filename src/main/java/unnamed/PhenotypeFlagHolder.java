/*
 * Holds a flag name and applink setting and reads the named value two ways: zzh passes them with
 * PhenotypeFlag.f's content resolver to zzf.zza, and zzp passes them with zzae.h's content
 * resolver to zzy.zza. kind only affects toString; the string-and-boolean constructor always gives
 * kind 0.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzae;
import com.google.android.gms.internal.clearcut.zzy;
import com.google.android.gms.internal.phenotype.zzf;
import com.google.android.gms.phenotype.PhenotypeFlag;

public final class PhenotypeFlagHolder implements FlagValueLoader, FlagValueReader
{
    public final int kind;
    public final String name;
    public final boolean applink;

    public PhenotypeFlagHolder(String flag, boolean applink)
    {
        kind = 0;
        name = flag;
        this.applink = applink;
    }

    /**
     * Accepts any kind and always sets applink to false; a non-zero kind makes toString fall back
     * to Object's form.
     */
    public PhenotypeFlagHolder(int kind, String name)
    {
        this.kind = kind;
        this.name = name;
        applink = false;
    }

    @Override
    public final String toString()
    {
        switch (kind)
        {
            default:
                return super.toString();
            case 0:
                // Label comes from applink; when name is present, "(", name and ")" are added
                // through MessageFormatter, and a null name leaves the bare label.
                String str = applink ? "Applink" : "Unclassified";
                return name != null ? MessageFormatter.appendAndBuild(MessageFormatter.builderOf(str, "("), name, ")") : str;
        }
    }

    @Override
    public final Object zzh()
    {
        String str = name;
        boolean applink = this.applink;

        return zzf.zza(PhenotypeFlag.f.getContentResolver(), str, applink);
    }

    @Override
    public final Object zzp()
    {
        String str = name;
        boolean applink = this.applink;

        return zzy.zza(zzae.h.getContentResolver(), str, applink);
    }
}
