package ir.privazo.apiprovider.qualifiers.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Tells apart the RetrofitClient of one service in the DI graph (see ApiRetrofitModule). */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface StoreServiceQualifier {
}
