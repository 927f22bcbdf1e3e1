/*
 * Creates one CameraOptions and passes it to both reader and exporter at construction, so they
 * start out sharing the same instance.
 */
package app.holder;

import app.camera.options.CameraOptions;
import components.AccountDetailAdapter;
import components.GiftAdapter;
import components.AllServicesHost;

/**
 * 上下文持有者，持有共享配置及其使用者
 */
public final class ContextHolder {
    public final GiftAdapter reader;

    public final AllServicesHost writer;

    public final AccountDetailAdapter exporter;

    /**
     * 共享给 reader 与 exporter 的配置
     */
    public CameraOptions store;

    public ContextHolder() {
        // Must exist first because reader and exporter take it in their constructors; assigning
        // store later does not change the reference they were given.
        store = new CameraOptions();
        reader = new GiftAdapter(store);
        writer = new AllServicesHost();
        exporter = new AccountDetailAdapter(store);
    }

}
