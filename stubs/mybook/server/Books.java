// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Book list logic shared by the routes: filtering by the app's filter items, ordering, paging by
 * offset, and the downloadable files (a plain EPUB or PDF per text book, a short WAV per audio part).
 */
public final class Books {

    /**
     * Filter item types, the app's codes (unnamed.FilterSet; FilterListWrapper's items:
     * {type, value, tag}). The query filter (0) is the server's own: the tag is matched like a
     * search term.
     */
    public static final int FILTER_QUERY = 0;
    public static final int FILTER_CATEGORY = 1;
    public static final int FILTER_AUTHOR = 2;      // value: author id (book id * 10 here), or tag: name
    public static final int FILTER_PUBLISHER = 3;
    public static final int FILTER_LABEL = 4;       // tag: a word of the title or description
    public static final int FILTER_PRICE = 6;       // value 0 free, 1 paid
    public static final int FILTER_CUSTOM = 9;      // no narrowing
    public static final int FILTER_OWNER = 11;      // owned by the viewer (see filter(.., viewer))
    public static final int FILTER_SUBSCRIPTION = 17;
    public static final int FILTER_COLLECTION = 20; // value: category id of a collection
    public static final int FILTER_BOOK_TYPE = 21;  // value 0 text, 1 audio
    public static final int FILTER_TARGET = 50;     // no narrowing

    /** Orders: 1 newest, 2 best rated, 3 cheapest, 4 most expensive; others keep catalogue order. */
    public static final int ORDER_NEWEST = 1;
    public static final int ORDER_RATING = 2;
    public static final int ORDER_PRICE_ASC = 3;
    public static final int ORDER_PRICE_DESC = 4;

    public static final int PAGE_SIZE = 20;

    private Books() {
    }

    static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replace('ي', 'ی').replace('ك', 'ک').trim();
    }

    public static boolean matchesQuery(Catalog.Book b, String q) {
        String n = norm(q);
        if (n.isEmpty()) return true;
        return norm(b.title).contains(n) || norm(b.author).contains(n) || norm(b.publisher).contains(n);
    }

    /** Keeps the books that pass every filter item (filters: the JSON array text, may be empty). */
    public static List<Catalog.Book> filter(List<Catalog.Book> books, String filtersJson) {
        return filter(books, filtersJson, null);
    }

    /** As above; the owner filter (11) keeps the books the viewer owns (none without a viewer). */
    public static List<Catalog.Book> filter(List<Catalog.Book> books, String filtersJson, Catalog.User viewer) {
        List<Catalog.Book> out = new ArrayList<>(books);
        if (filtersJson == null || filtersJson.trim().isEmpty()) return out;
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(filtersJson);
        } catch (RuntimeException e) {
            return out;
        }
        JsonArray items = parsed.isJsonArray() ? parsed.getAsJsonArray()
                : parsed.isJsonObject() && parsed.getAsJsonObject().has("list") ? parsed.getAsJsonObject().getAsJsonArray("list")
                : new JsonArray();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) continue;
            JsonObject f = e.getAsJsonObject();
            int type = f.has("type") ? f.get("type").getAsInt() : -1;
            int value = f.has("value") ? f.get("value").getAsInt() : 0;
            String tag = f.has("tag") && !f.get("tag").isJsonNull() ? f.get("tag").getAsString() : null;
            if (type == FILTER_OWNER) {
                out.removeIf(b -> viewer == null || !viewer.owned.contains(b.id));
            } else {
                out.removeIf(b -> !passes(b, type, value, tag));
            }
        }
        return out;
    }

    static boolean passes(Catalog.Book b, int type, int value, String tag) {
        switch (type) {
            case FILTER_QUERY:
                return matchesQuery(b, tag);
            case FILTER_CATEGORY:
            case FILTER_COLLECTION:
                return b.categoryIds.contains(value);
            case FILTER_AUTHOR:
                if (value > 0) return b.id * 10 == value;
                return norm(b.author).contains(norm(tag));
            case FILTER_PUBLISHER:
                return b.publisherId == value;
            case FILTER_LABEL:
                return tag == null || norm(b.title).contains(norm(tag)) || norm(b.description).contains(norm(tag));
            case FILTER_PRICE:
                return value == 0 ? b.price == 0 : b.price > 0;
            case FILTER_SUBSCRIPTION:
                return b.subscriptionAvailable;
            case FILTER_BOOK_TYPE:
                return value == 1 ? b.type.equals("Audio") : b.type.equals("Text");
            default:
                return true;
        }
    }

    public static List<Catalog.Book> order(List<Catalog.Book> books, int order) {
        List<Catalog.Book> out = new ArrayList<>(books);
        switch (order) {
            case ORDER_NEWEST:
                out.sort(Comparator.comparingInt((Catalog.Book b) -> b.id).reversed());
                break;
            case ORDER_RATING:
                out.sort(Comparator.comparingDouble((Catalog.Book b) -> b.rating).reversed());
                break;
            case ORDER_PRICE_ASC:
                out.sort(Comparator.comparingInt((Catalog.Book b) -> b.price));
                break;
            case ORDER_PRICE_DESC:
                out.sort(Comparator.comparingInt((Catalog.Book b) -> b.price).reversed());
                break;
            default:
                break;
        }
        return out;
    }

    /** One page of a list: books from offset (a number as text; empty means 0). */
    public static JsonObject page(Catalog c, List<Catalog.Book> books, String offset, Catalog.User viewer) {
        int start = 0;
        try {
            if (offset != null && !offset.isEmpty()) start = Integer.parseInt(offset.trim());
        } catch (NumberFormatException ignored) {
            start = 0;
        }
        int end = Math.min(books.size(), start + PAGE_SIZE);
        JsonArray arr = new JsonArray();
        for (int i = start; i < end; i++) arr.add(c.bookJson(books.get(i), viewer));
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        JsonObject list = new JsonObject();
        list.add("books", arr);
        o.add("bookList", list);
        o.add("books", arr);
        o.addProperty("hasMore", end < books.size());
        o.addProperty("nextOffset", end < books.size() ? String.valueOf(end) : "");
        o.addProperty("total", books.size());
        return o;
    }

    /** A plain (unencrypted) EPUB of a text book: one chapter with its title and description. */
    public static byte[] epub(Catalog.Book b) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
                ZipEntry m = new ZipEntry("mimetype");
                m.setMethod(ZipEntry.STORED);
                m.setSize(mimetype.length);
                CRC32 crc = new CRC32();
                crc.update(mimetype);
                m.setCrc(crc.getValue());
                zip.putNextEntry(m);
                zip.write(mimetype);
                zip.closeEntry();
                put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
                put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"id\">book-" + b.id + "</dc:identifier><dc:title>" + b.title + "</dc:title><dc:language>fa</dc:language><dc:creator>" + b.author + "</dc:creator></metadata><manifest><item id=\"c1\" href=\"chapter1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/></manifest><spine><itemref idref=\"c1\"/></spine></package>");
                put(zip, "OEBPS/nav.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><body><nav epub:type=\"toc\"><ol><li><a href=\"chapter1.xhtml\">" + b.title + "</a></li></ol></nav></body></html>");
                put(zip, "OEBPS/chapter1.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\" dir=\"rtl\"><head><title>" + b.title + "</title></head><body><h1>" + b.title + "</h1><p>" + b.description + "</p></body></html>");
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A plain PDF of a PDF book (written by hand, Helvetica): three pages of a placeholder line each
     * ("First page of book 1" ...), its sample only the first.
     */
    public static byte[] pdf(Catalog.Book b, boolean preview) {
        String[] words = preview ? new String[] {"First"} : new String[] {"First", "Second", "Third"};
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < words.length; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + words.length + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < words.length; i++) {
            String text = "BT /F1 18 Tf 30 300 Td (" + words[i] + " page of book " + b.id + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** Three seconds of silence as a WAV file (an audiobook part's placeholder sound, long enough to seek in). */
    public static byte[] wav() {
        int rate = 8000;
        int n = 3 * rate;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + n);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, n);
        for (int i = 0; i < n; i++) out.write(128);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v & 0xFF);
        out.write((v >> 8) & 0xFF);
        out.write((v >> 16) & 0xFF);
        out.write((v >> 24) & 0xFF);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xFF);
        out.write((v >> 8) & 0xFF);
    }
}
