// Stand-in for the Realm Java library (io.realm:realm-android-library), whose engine is
// Android-only native code: an in-memory implementation of the calls this app makes.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * A query over the objects of one class (or of one list or result). Conditions are joined with
 * AND unless or() stands between them (AND binds tighter, as in Realm); not() negates the next
 * condition or group; beginGroup()/endGroup() bracket. The query is evaluated on findAll()/
 * findFirst()/count() and again whenever the results are read after a change.
 */
public class RealmQuery<E> {

    private static final Object OR = new Object();
    private static final Object NOT = new Object();
    private static final Object BEGIN = new Object();
    private static final Object END = new Object();

    private final BaseRealm realm;
    private final RealmStore store;
    private final Supplier<List<Object>> source;
    private final String className;
    private final List<Object> tokens = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, RealmStore store, String className, Supplier<List<Object>> source) {
        this.realm = realm;
        this.store = store;
        this.className = className;
        this.source = source;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    private RealmQuery<E> cond(Predicate<Object> p) {
        tokens.add(p);
        return this;
    }

    private RealmQuery<E> anyValue(String field, Predicate<Object> p) {
        return cond(o -> {
            for (Object v : RealmReflect.values(o, field)) if (p.test(v)) return true;
            return false;
        });
    }

    private static String fold(String s, Case c) {
        return s == null ? null : (c == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s);
    }

    // ------------------------------------------------------------- null / empty

    public RealmQuery<E> isNull(String field) {
        return anyValue(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return anyValue(field, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String field) {
        return anyValue(field, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return anyValue(field, v -> !empty(v));
    }

    private static boolean empty(Object v) {
        if (v == null) return true;
        if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        return false;
    }

    // ------------------------------------------------------------- equality

    private RealmQuery<E> eq(String field, Object value) {
        return anyValue(field, v -> RealmReflect.sameValue(v, value));
    }

    private RealmQuery<E> ne(String field, Object value) {
        return cond(o -> {
            for (Object v : RealmReflect.values(o, field)) if (!RealmReflect.sameValue(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        String want = fold(value, casing);
        return anyValue(field, v -> v == null ? want == null : want != null && fold(v.toString(), casing).equals(want));
    }

    public RealmQuery<E> equalTo(String field, Byte value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, byte[] value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Short value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Integer value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Long value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Double value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Float value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Boolean value) { return eq(field, value); }

    public RealmQuery<E> equalTo(String field, Date value) { return eq(field, value); }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqualTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        String want = fold(value, casing);
        return cond(o -> {
            for (Object v : RealmReflect.values(o, field)) {
                boolean same = v == null ? want == null : want != null && fold(v.toString(), casing).equals(want);
                if (!same) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> notEqualTo(String field, Byte value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, byte[] value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Short value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Integer value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Long value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Double value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Float value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Boolean value) { return ne(field, value); }

    public RealmQuery<E> notEqualTo(String field, Date value) { return ne(field, value); }

    private RealmQuery<E> oneOf(String field, Object[] values) {
        return anyValue(field, v -> {
            for (Object w : values) if (RealmReflect.sameValue(v, w)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String field, String[] values) {
        return in(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return anyValue(field, v -> {
            for (String w : values) {
                if (v == null ? w == null : w != null && fold(v.toString(), casing).equals(fold(w, casing))) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> in(String field, Byte[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Short[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Integer[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Long[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Double[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Float[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Boolean[] values) { return oneOf(field, values); }

    public RealmQuery<E> in(String field, Date[] values) { return oneOf(field, values); }

    // ------------------------------------------------------------- ranges

    private RealmQuery<E> cmp(String field, Object value, Predicate<Integer> test) {
        return anyValue(field, v -> v != null && test.test(RealmReflect.compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String field, int value) { return cmp(field, value, c -> c > 0); }

    public RealmQuery<E> greaterThan(String field, long value) { return cmp(field, value, c -> c > 0); }

    public RealmQuery<E> greaterThan(String field, double value) { return cmp(field, value, c -> c > 0); }

    public RealmQuery<E> greaterThan(String field, float value) { return cmp(field, value, c -> c > 0); }

    public RealmQuery<E> greaterThan(String field, Date value) { return cmp(field, value, c -> c > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) { return cmp(field, value, c -> c >= 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) { return cmp(field, value, c -> c >= 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, double value) { return cmp(field, value, c -> c >= 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, float value) { return cmp(field, value, c -> c >= 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) { return cmp(field, value, c -> c >= 0); }

    public RealmQuery<E> lessThan(String field, int value) { return cmp(field, value, c -> c < 0); }

    public RealmQuery<E> lessThan(String field, long value) { return cmp(field, value, c -> c < 0); }

    public RealmQuery<E> lessThan(String field, double value) { return cmp(field, value, c -> c < 0); }

    public RealmQuery<E> lessThan(String field, float value) { return cmp(field, value, c -> c < 0); }

    public RealmQuery<E> lessThan(String field, Date value) { return cmp(field, value, c -> c < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) { return cmp(field, value, c -> c <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) { return cmp(field, value, c -> c <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, double value) { return cmp(field, value, c -> c <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, float value) { return cmp(field, value, c -> c <= 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) { return cmp(field, value, c -> c <= 0); }

    private RealmQuery<E> range(String field, Object from, Object to) {
        return anyValue(field, v -> v != null && RealmReflect.compare(v, from) >= 0 && RealmReflect.compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String field, int from, int to) { return range(field, from, to); }

    public RealmQuery<E> between(String field, long from, long to) { return range(field, from, to); }

    public RealmQuery<E> between(String field, double from, double to) { return range(field, from, to); }

    public RealmQuery<E> between(String field, float from, float to) { return range(field, from, to); }

    public RealmQuery<E> between(String field, Date from, Date to) { return range(field, from, to); }

    // ------------------------------------------------------------- strings

    private RealmQuery<E> text(String field, String value, Case casing, java.util.function.BiPredicate<String, String> test) {
        String want = fold(value, casing);
        return anyValue(field, v -> v != null && want != null && test.test(fold(v.toString(), casing), want));
    }

    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }

    public RealmQuery<E> contains(String field, String value, Case casing) { return text(field, value, casing, String::contains); }

    public RealmQuery<E> beginsWith(String field, String value) { return beginsWith(field, value, Case.SENSITIVE); }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) { return text(field, value, casing, String::startsWith); }

    public RealmQuery<E> endsWith(String field, String value) { return endsWith(field, value, Case.SENSITIVE); }

    public RealmQuery<E> endsWith(String field, String value, Case casing) { return text(field, value, casing, String::endsWith); }

    public RealmQuery<E> like(String field, String value) { return like(field, value, Case.SENSITIVE); }

    /** Wildcards: * any run of characters, ? one character. */
    public RealmQuery<E> like(String field, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char ch : fold(value, casing).toCharArray()) {
            if (ch == '*') regex.append(".*");
            else if (ch == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(ch)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.DOTALL);
        return anyValue(field, v -> v != null && pattern.matcher(fold(v.toString(), casing)).matches());
    }

    // ------------------------------------------------------------- structure

    public RealmQuery<E> beginGroup() {
        tokens.add(BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(END);
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        tokens.add(NOT);
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return cond(o -> true);
    }

    public RealmQuery<E> alwaysFalse() {
        return cond(o -> false);
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fields.length; i++) sort(fields[i], orders[i]);
        return this;
    }

    public RealmQuery<E> distinct(String field, String... more) {
        distinctFields.add(field);
        java.util.Collections.addAll(distinctFields, more);
        return this;
    }

    public RealmQuery<E> limit(long count) {
        if (count < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + count);
        limit = count;
        return this;
    }

    // ------------------------------------------------------------- evaluation

    private int pos;

    private boolean matches(Object o) {
        pos = 0;
        return orList(o, false);
    }

    private boolean orList(Object o, boolean inGroup) {
        boolean result = andList(o);
        while (pos < tokens.size() && tokens.get(pos) == OR) {
            pos++;
            boolean next = andList(o);
            result = result || next;
        }
        if (inGroup && pos < tokens.size() && tokens.get(pos) == END) pos++;
        return result;
    }

    private boolean andList(Object o) {
        boolean result = true;
        while (pos < tokens.size()) {
            Object t = tokens.get(pos);
            if (t == OR || t == END) break;
            boolean v = term(o);
            result = result && v;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private boolean term(Object o) {
        Object t = tokens.get(pos++);
        if (t == NOT) return !term(o);
        if (t == BEGIN) return orList(o, true);
        return ((Predicate<Object>) t).test(o);
    }

    synchronized List<Object> evaluate() {
        checkOpen();
        List<Object> out = new ArrayList<>();
        for (Object o : source.get()) if (matches(o)) out.add(o);
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(RealmReflect.value(o, f));
                if (seen.add(key)) kept.add(o);
            }
            out = kept;
        }
        if (!sortFields.isEmpty()) out.sort(comparator(sortFields, sortOrders));
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    static Comparator<Object> comparator(List<String> fields, List<Sort> orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.size(); i++) {
                int c = RealmReflect.compare(RealmReflect.value(a, fields.get(i)), RealmReflect.value(b, fields.get(i)));
                if (c != 0) return orders.get(i) == Sort.DESCENDING ? -c : c;
            }
            return 0;
        };
    }

    /**
     * Only a closed realm is caught here. Realm also throws IllegalStateException when a query is
     * built or run on a thread other than the realm's own.
     */
    private void checkOpen() {
        if (realm != null && realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmResults<E> findAll() {
        checkOpen();
        RealmResults<E> results = new RealmResults<>(store, this::evaluate);
        results.realm = realm;
        return results;
    }

    /**
     * Runs at once on the calling thread, so the results are already loaded. Realm evaluates the
     * query in the background, and its results report isLoaded() false until that is done.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> all = evaluate();
        return all.isEmpty() ? null : (E) all.get(0);
    }

    /**
     * Gives null when nothing matches. Realm's async variant instead returns a placeholder object
     * that is never null and becomes invalid once no match is found.
     */
    public E findFirstAsync() {
        return findFirst();
    }

    public long count() {
        return evaluate().size();
    }

    public Number sum(String field) {
        return RealmResults.aggregate(evaluate(), field, "sum");
    }

    public double average(String field) {
        Number n = RealmResults.aggregate(evaluate(), field, "avg");
        return n == null ? 0d : n.doubleValue();
    }

    public Number min(String field) {
        return RealmResults.aggregate(evaluate(), field, "min");
    }

    public Number max(String field) {
        return RealmResults.aggregate(evaluate(), field, "max");
    }

    public Date minimumDate(String field) {
        return (Date) RealmResults.extreme(evaluate(), field, false);
    }

    public Date maximumDate(String field) {
        return (Date) RealmResults.extreme(evaluate(), field, true);
    }

    public Realm getRealm() {
        return realm instanceof Realm ? (Realm) realm : null;
    }

    /**
     * Gives a summary of the class name and token count, unlike Realm, which describes the
     * conditions in its query language.
     */
    public String getDescription() {
        return "query on " + className + " (" + tokens.size() + " terms)";
    }

    public String getTypeQueried() {
        return className;
    }
}
