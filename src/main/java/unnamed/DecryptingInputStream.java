/*
 * Decrypts a source stream as it is read, using a Cipher the caller has already initialized, and
 * takes 8192 bytes from the source at a time. The read methods serve plaintext from outBuffer
 * between outPos and outLen, and call fillBuffer to refill it once it is used up. fillBuffer feeds
 * each chunk to cipher.update; at end of input it calls doFinal once and marks the stream
 * finished. close completes the cipher if reading stopped early.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public class DecryptingInputStream extends FilterInputStream {
    public final SecretKeySpec key;
    /**
     * Holds decrypted bytes, and the indices from outPos up to outLen are still unread. It is set
     * to null when a cipher call fails.
     */
    public byte[] outBuffer;
    public final InputStream input;
    public int outPos;
    public int outLen;
    /**
     * Set as soon as the source returns -1, before doFinal runs; after that, fillBuffer returns -1
     * straight away.
     */
    public boolean finished;
    /**
     * Makes close run only once: a second call returns at once.
     */
    public boolean closed;
    public final Cipher cipher;
    public final byte[] inBuffer;

    public DecryptingInputStream(InputStream input, Cipher cipher, SecretKeySpec secretKeySpec) {
        super(input);
        this.input = input;
        this.cipher = cipher;
        this.key = secretKeySpec;
        // The chunk size read from the source; fillBuffer sizes outBuffer from this length.
        this.inBuffer = new byte[8192];
    }

    // Reads the next chunk from the source and decrypts it into outBuffer; returns the decrypted length or -1 once finished.
    public final int fillBuffer() throws IOException {
        int decrypted;
        if (this.finished) {
            return -1;
        }
        this.outLen = 0;
        this.outPos = 0;
        byte[] buffer = this.inBuffer;
        // getOutputSize for a full chunk covers the most update or doFinal can produce from it
        // plus any input the cipher is holding, so a buffer of this size avoids
        // ShortBufferException.
        int outputSize = this.cipher.getOutputSize(buffer.length);
        byte[] current = this.outBuffer;
        // The buffer is reused across calls and only grows when a larger size is needed; it never
        // shrinks.
        if (current == null) {
            this.outBuffer = new byte[outputSize];
        } else {
            Intrinsics.checkNotNull(current);
            if (outputSize > current.length) {
                this.outBuffer = new byte[outputSize];
            }
        }
        int count = this.input.read(buffer);
        Cipher cipher = this.cipher;
        // At end of input, doFinal flushes the bytes the cipher is holding and checks padding or a
        // tag. Because finished is set first, doFinal is called only once.
        if (count == -1) {
            this.finished = true;
            try {
                decrypted = cipher.doFinal(this.outBuffer, 0);
            } catch (IllegalBlockSizeException e) {
                this.outBuffer = null;
                throw new IOException(e);
            } catch (BadPaddingException e) {
                this.outBuffer = null;
                throw new IOException(e);
            } catch (ShortBufferException e) {
                this.outBuffer = null;
                throw new IllegalStateException("ShortBufferException is not expected", e);
            }
        } else {
            try {
                // update can return 0 while the cipher holds back input, for example fewer bytes
                // than one block; callers loop on 0 instead of treating it as end of stream.
                decrypted = cipher.update(this.inBuffer, 0, count, this.outBuffer, 0);
            } catch (IllegalStateException e) {
                this.outBuffer = null;
                throw e;
            } catch (ShortBufferException e) {
                this.outBuffer = null;
                throw new IllegalStateException("ShortBufferException is not expected", e);
            }
        }
        this.outLen = decrypted;
        return decrypted;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Reports the count of the encrypted source, not the number of decrypted bytes waiting in
        // outBuffer.
        return this.input.available();
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.input.close();
        // If reading stopped before the end, doFinal still runs. A BadPaddingException is passed
        // over unless it is an AEADBadTagException, which becomes an IOException, as a block-size
        // failure does.
        if (!this.finished) {
            try {
                this.cipher.doFinal();
            } catch (BadPaddingException e) {
                if (e instanceof AEADBadTagException) {
                    throw new IOException(e);
                }
            } catch (IllegalBlockSizeException e) {
                throw new IOException(e);
            }
        }
        this.outPos = 0;
        this.outLen = 0;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // A used-up buffer is refilled, and the loop repeats while fillBuffer returns 0, so a
        // chunk that decrypts to nothing is skipped and not reported as end of stream.
        if (this.outPos >= this.outLen) {
            int count = 0;
            while (count == 0) {
                count = fillBuffer();
            }
            if (count == -1) {
                return -1;
            }
        }
        byte[] buffer = this.outBuffer;
        Intrinsics.checkNotNull(buffer);
        int pos = this.outPos;
        this.outPos = pos + 1;
        // Masking with 255 returns the byte as 0 to 255, which keeps -1 for end of stream; the
        // byte -1 becomes 255.
        return buffer[pos] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return read(bytes, 0, bytes.length);
    }

    /**
     * Skips only bytes that are already decrypted and never reads the source, so it can return
     * less than n, including 0 when the buffer is empty. With outLen 100, outPos 40 and n 100, it
     * advances 60. A negative n returns 0.
     */
    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) {
        int len = this.outLen;
        int pos = this.outPos;
        long remaining = len - pos;
        if (n > remaining) {
            n = remaining;
        }
        if (n < 0) {
            return 0L;
        }
        this.outPos = pos + ((int) n);
        return n;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes, int off, int len) throws IOException {
        // The refill happens before len is checked, so even a zero-length request can read and
        // decrypt a chunk.
        if (this.outPos >= this.outLen) {
            int count = 0;
            while (count == 0) {
                count = fillBuffer();
            }
            if (count == -1) {
                return -1;
            }
        }
        if (len <= 0) {
            return 0;
        }
        int pos = this.outPos;
        int remaining = this.outLen - pos;
        // One call copies at most the buffered bytes: with 30 left and len 100, it returns 30.
        if (len >= remaining) {
            len = remaining;
        }
        if (bytes != null) {
            byte[] buffer = this.outBuffer;
            if (buffer != null) {
                System.arraycopy(buffer, pos, bytes, off, len);
            }
        }
        this.outPos += len;
        return len;
    }
}
