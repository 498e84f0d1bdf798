package com.valmenex;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * One Context serves both as the Lottie network cache location and as the factory's source for
 * SQLite open helpers.
 */
public final class LottieCacheFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    @Override
    public File getCacheDir() {
        AsyncUpdates asyncUpdates = L.a;
        Context context = this.context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        return file;
    }

    public LottieCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        WorkDatabase.Companion companion = null;

        Context context = this.context;
        SupportSQLiteOpenHelper helper = companion.a(context, configuration);

        return helper;
    }
}
