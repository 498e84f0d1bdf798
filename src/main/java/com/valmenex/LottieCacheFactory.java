/*
 * Serves two roles around the same Context: it names the directory for network-loaded Lottie
 * animations, and it creates SQLite open helpers.
 */
package com.valmenex;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class LottieCacheFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    @Override
    public File getCacheDir() {
        // The directory sits under the app cache directory, so the system may clear it when
        // storage runs low.
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    public LottieCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Only the name and callback are kept from the incoming configuration; the context is this
        // one, the database goes in the no-backup directory, and data loss is allowed when
        // recovering a corrupt database.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }
}
