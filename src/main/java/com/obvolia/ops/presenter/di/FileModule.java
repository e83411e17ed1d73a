/*
 * Binds FileCache to FileCacheImpl so scopes that install this module can inject the file cache.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.repository.file.FileCache;
import com.obvolia.ops.data.repository.file.FileCacheImpl;

import toothpick.config.Module;

public class FileModule extends Module {
    public FileModule() {
        bind(FileCache.class).to(FileCacheImpl.class);
    }
}
