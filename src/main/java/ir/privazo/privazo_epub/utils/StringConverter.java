package ir.privazo.privazo_epub.utils;

import java.lang.reflect.Type;

import unnamed.atb;
import unnamed.atc;
import unnamed.atd;
import unnamed.atg;
import unnamed.ath;
import unnamed.ati;

public class StringConverter implements atc, ati {
    @Override
    public atd serialize(Object src, Type typeOfSrc, ath context) {
        // Any source that is not a String throws ClassCastException here.
        String str = (String) src;
        // Null is written exactly as an empty string, so the two look the same once serialized.
        if (str == null) return new atg("");
        return new atg(str.toString());
    }




    @Override
    public Object deserialize(atd json, Type typeOfT, atb context) {
        return json.j().c();
    }
}
