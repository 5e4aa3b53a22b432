package unnamed;

import android.util.Base64;

import com.radaee.pdf.Document;

import ir.privazo.native_libs.native_libsJNI;

import java.io.IOException;
import java.io.RandomAccessFile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The PDF reader's source of a downloaded book file (NewPDFReaderActivity.getDocument): reads the
 * file at the storage path and, when the book file has a wrapped key, decrypts it with the key
 * that the EPUB engine unwraps (AES in counter mode, so any position can be read). No key, no
 * decryption: a plain file reads as it is; a protected file whose key is not unwrapped stays
 * encrypted and the document does not open.
 */
public final class DocumentStream implements Document.PDFStream {
    private final RandomAccessFile file;
    private final byte[] key;
    private int position;

    public DocumentStream(String storagePath, String wrappedKeyBase64) throws IOException {
        this.file = new RandomAccessFile(storagePath, "r");
        this.key = unwrap(wrappedKeyBase64);
    }

    private static byte[] unwrap(String wrappedKeyBase64) {
        if (wrappedKeyBase64 == null || wrappedKeyBase64.trim().isEmpty()) {
            return null;
        }
        String key = native_libsJNI.Fc92c2795d2e625a360f7ed4281f21418(wrappedKeyBase64);
        byte[] bytes = key != null ? Base64.decode(key, Base64.DEFAULT) : null;
        return bytes != null && (bytes.length == 16 || bytes.length == 24 || bytes.length == 32) ? bytes : null;
    }

    @Override
    public boolean writeable() {
        return false;
    }

    @Override
    public int get_size() {
        try {
            return (int) file.length();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int read(byte[] data) {
        try {
            file.seek(position);
            int n = file.read(data);
            if (n <= 0) {
                return 0;
            }
            if (key != null) {
                decrypt(data, n, position);
            }
            position += n;
            return n;
        } catch (IOException | java.security.GeneralSecurityException e) {
            return 0;
        }
    }

    /** Decrypts n bytes read at the file position (the counter starts at block position / 16). */
    private void decrypt(byte[] data, int n, long filePosition) throws java.security.GeneralSecurityException {
        long block = filePosition / 16;
        int skip = (int) (filePosition % 16);
        byte[] iv = new byte[16];
        for (int i = 15, b = 0; i >= 8; i--, b++) {
            iv[i] = (byte) (block >>> (8 * b));
        }
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        if (skip > 0) {
            cipher.update(new byte[skip]);
        }
        byte[] plain = cipher.update(data, 0, n);
        if (plain != null) {
            System.arraycopy(plain, 0, data, 0, Math.min(n, plain.length));
        }
    }

    @Override
    public int write(byte[] data) {
        return 0;
    }

    @Override
    public void seek(int pos) {
        position = Math.max(0, pos);
    }

    @Override
    public int tell() {
        return position;
    }

    public void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}
