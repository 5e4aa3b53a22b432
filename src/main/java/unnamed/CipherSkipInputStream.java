/*
 * Decrypting input stream that can move to a plaintext offset by skipping whole cipher blocks and
 * reinitialising the decrypting cipher.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CipherSkipInputStream extends DecryptingInputStream {
    public final Cipher cipher;
    public final FileInputStream inputStream;

    public CipherSkipInputStream(@NonNull FileInputStream encryptedFileStream, @NonNull Cipher cipher, @NonNull SecretKeySpec key) {
        super(encryptedFileStream, cipher, key);
        AppRuntime.checkNotNullParameter(encryptedFileStream, "encryptedFileStream");
        this.inputStream = encryptedFileStream;
        this.cipher = cipher;


    }

    public final void seekTo(long j) {
        // The target splits into a block-aligned part and a remainder. With block size 16 and j =
        // 100, j2 = 4 and j3 = 96: 80 bytes are skipped, one 16-byte block is read, the cipher is
        // reinitialised in mode 2 (Cipher.DECRYPT_MODE), and 4 bytes are read through this stream.
        // Offsets below one block only reinitialise. Errors are printed and not rethrown.
        long j2 = j % ((long) this.cipher.getBlockSize());
        long j3 = j - j2;
        try {
            if (j3 <= 0) {
                this.streamCipher.init(2, this.secretKey);
                return;
            }
            long skip = this.inputStream.skip(j3 - this.cipher.getBlockSize());
            // FileInputStream.skip may skip fewer bytes than asked, so single-byte reads make up
            // the difference.
            while (skip < j3 - this.cipher.getBlockSize()) {
                this.inputStream.read();
                skip++;
            }
            this.inputStream.read(new byte[this.cipher.getBlockSize()]);
            this.streamCipher.init(2, this.secretKey);
            read(new byte[(int) j2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
