package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** Job 13: the EPUB reader's engine opens a downloaded plain book; a protected one stays closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the engine alone is under test; StartTest runs the app's own start
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubEngineTest {
    private StubServer server;
    private byte[] epub;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        try (java.io.InputStream in = new java.net.URL(server.url() + "/dl.ebooks.example/epub/1.epub").openStream()) {
            epub = in.readAllBytes();
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static File write(byte[] bytes) throws Exception {
        File f = File.createTempFile("book", ".epub");
        f.deleteOnExit();
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void plainBookOpensWithItsChapterAndSearch() throws Exception {
        EpubEngine engine = EpubEngine.Companion.open(write(epub).getPath(), new byte[0]);
        assertNotNull(engine);
        try {
            assertEquals(1, engine.getChapters().size());
            assertEquals("بوف کور", engine.chapterTitle(0));
            List<EpubEngine.SearchHit> hits = engine.search("صادق هدایت");
            assertEquals(1, hits.size());
            assertEquals(0, hits.get(0).getChapterIndex());
            assertTrue(hits.get(0).getSnippet().contains("صادق هدایت"));
        } finally {
            engine.close();
        }
    }

    @Test
    public void protectedBookStaysClosedEvenWithAKey() throws Exception {
        File f = File.createTempFile("protected", ".epub");
        f.deleteOnExit();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(epub));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(in.readAllBytes());
            }
            out.putNextEntry(new ZipEntry("META-INF/encryption.xml"));
            out.write("<encryption/>".getBytes(StandardCharsets.UTF_8));
        }
        assertNull(EpubEngine.Companion.open(f.getPath(), null));
        assertNull(EpubEngine.Companion.open(f.getPath(), "a-guessed-key".getBytes(StandardCharsets.UTF_8)));
    }
}
