/*
 * Computes a 21-byte digest of a file and returns it as padded URL-safe Base64. ed2kHash reads the
 * file through one buffered stream, which digestBlock consumes 4 MiB at a time. Each digestBlock
 * call resumes where the previous one stopped, so blocks must be hashed in file order. Any
 * failure, or a missing file, yields null, and the stream is closed in every case.
 */
package com.b.a.a.f;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class FileHasher {
    // SHA-1 over the next block of at most 4 MiB of the stream
    private static MessageDigest digestBlock(BufferedInputStream bufferedInputStream) {
        byte[] buffer;
        MessageDigest instance;
        try {
            buffer = new byte[1024];
            instance = MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            int read = 1;
            int total = 0;
            // Stops at end of stream or once 4 MiB are read; a read error yields null.
            while (read > 0 && total < 4194304) {
                read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    instance.update(buffer, 0, read);
                    total += read;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return instance;
    }

    public static String ed2kHash(File file) {
        BufferedInputStream bufferedInputStream = null;
        try {
            if (!file.exists()) {
                return null;
            }
            byte[] hash = new byte[21];
            // Rounds the length up to whole 4 MiB blocks: an empty file gives 0, exactly 4 MiB
            // gives 1, and 10 MiB gives (10485760 + 4194303) >> 22 = 3.
            long blockCount = (file.length() + 4194303) >> 22;
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            // Zero or one block: the digest is the file's own SHA-1, placed after the leading byte
            // 22.
            if (blockCount <= 1) {
                MessageDigest blockDigest = digestBlock(bufferedInputStream);
                if (blockDigest != null) {
                    byte[] digest = blockDigest.digest();
                    hash[0] = (byte) 22;
                    for (int i = 0; i < 20; i++) {
                        hash[i + 1] = digest[i];
                    }
                } else {
                    return null;
                }
            } else {
                int size = ((int) blockCount) * 20;
                byte[] blockHashes = new byte[size];
                // Several blocks: the per-block SHA-1 values are joined, 20 bytes each, and hashed
                // again, so 3 blocks give 60 bytes to hash.
                hash[0] = (byte) -106;
                int offset = 0;
                for (int block = 0; block < blockCount; block++) {
                    MessageDigest blockDigest = digestBlock(bufferedInputStream);
                    if (blockDigest != null) {
                        byte[] blockHash = blockDigest.digest();
                        for (int i = 0; i < 20; i++) {
                            blockHashes[offset] = blockHash[i];
                            offset++;
                        }
                    } else {
                        return null;
                    }
                }
                MessageDigest instance = MessageDigest.getInstance("SHA-1");
                instance.update(blockHashes, 0, size);
                byte[] digest = instance.digest();
                for (int i = 0; i < 20; i++) {
                    hash[i + 1] = digest[i];
                }
            }
            // The 21 bytes are a multiple of 3, so they encode to 28 characters with no padding
            // added.
            return new String(UrlSafeBase64.encodePadded(hash));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
