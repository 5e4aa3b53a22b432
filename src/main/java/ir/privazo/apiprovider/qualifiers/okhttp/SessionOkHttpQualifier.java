package ir.privazo.apiprovider.qualifiers.okhttp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The OkHttp client that carries the session headers (ApiConfigModule.providePostOkHttpClient). */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionOkHttpQualifier {
}
