package unnamed;

import ir.privazo.native_libs.StringPair;
import ir.privazo.native_libs.StringPairVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class EpubDocument {
    public HashMap attributes = null;
    public long nodeId;
    public LinkedHashMap entries;
    public String mediaType;
    public String path;
    public String text;

    public EpubDocument() {
    }

    /**
     * If the first native call returns 0, the constructor stops early, leaving text, mediaType and
     * entries null.
     */
    public EpubDocument(String str, long j) {
        this.nodeId = j;
        this.path = str;
        ePUB epub = Epub.instance;
        if (native_libsJNI.Fc6dd8d0217dad2aa9f5333e5b3b7cb65(epub.nativeHandle, epub, str, j) == 0) {
            return;
        }
        this.text = native_libsJNI.F71ab5bfeb951f157d71bbd9df65a1e07(Epub.instance.nativeHandle, Epub.instance, str, j);
        String str2 = this.text;
        if (str2 != null) {
            // Newlines become spaces. Hair space, zero-width space, zero-width joiner and the two
            // direction marks all become a zero-width non-joiner (U+200C).
            this.text = str2.replace("\n", " ").replaceAll("[\u200a\u200b\u200d\u200e\u200f]", "\u200c");
        }
        this.mediaType = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(Epub.instance.nativeHandle, Epub.instance, str, j);
        this.entries = new LinkedHashMap();
    }

    /**
     * Same as the two-argument constructor, except the text comes from a native call that also
     * receives i and i2.
     */
    public EpubDocument(int i, int i2, long j, String str) {
        this.nodeId = j;
        this.path = str;
        ePUB epub = Epub.instance;
        if (native_libsJNI.Fc6dd8d0217dad2aa9f5333e5b3b7cb65(epub.nativeHandle, epub, str, j) == 0) {
            return;
        }
        this.text = native_libsJNI.F5e715b8b3d1cf6604e66e793d922afe7(Epub.instance.nativeHandle, Epub.instance, str, j, i, i2);
        String str2 = this.text;
        if (str2 != null) {
            this.text = str2.replace("\n", " ").replaceAll("[\u200a\u200b\u200d\u200e\u200f]", "\u200c");
        }
        this.mediaType = native_libsJNI.Fa2e35898c4e130cb0959b0265d927ab7(Epub.instance.nativeHandle, Epub.instance, str, j);
        this.entries = new LinkedHashMap();
    }

    public final boolean isImage() {
        // A null mediaType gives false.
        return "img".equals(this.mediaType) || "image".equals(this.mediaType);
    }

    public final String getAttribute(String str) {
        // Attributes are loaded from native code on the first call and cached. Later calls never
        // reread them.
        if (this.attributes == null) {
            this.attributes = new HashMap();
            Epub.instance.getClass();
            long vectorHandle = native_libsJNI.Fb46e099974e7075608e414b207fecbb1(Epub.instance.nativeHandle, Epub.instance, this.path, this.nodeId);
            StringPairVector stringPairVector = new StringPairVector(vectorHandle);
            for (int i = 0; i < native_libsJNI.F382db7930a98d3b271d55a0960bd6129(stringPairVector.nativeHandle, stringPairVector); i++) {
                long pairHandle = native_libsJNI.F190020014741693e2e2a29cc260c41f0(stringPairVector.nativeHandle, stringPairVector, i);
                StringPair stringPair = new StringPair();
                // Each pair wrapper is marked not owned.
                stringPair.owned = false;
                stringPair.nativeHandle = pairHandle;
                this.attributes.put(native_libsJNI.F3398241ba27c2b34e139673bf6938824(stringPair.nativeHandle, stringPair), native_libsJNI.F9a1076648caba4154d307cc892baf348(stringPair.nativeHandle, stringPair));
            }
        }
        try {
            // A missing key returns null, not the "" of the catch branch.
            return (String) this.attributes.get(str);
        } catch (Exception e) {
            System.out.format("No Attrib Found %s\n", e.getMessage());
            return "";
        }
    }
}
