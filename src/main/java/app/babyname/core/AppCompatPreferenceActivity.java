/*
 * Adapts a framework PreferenceActivity to AppCompat by forwarding content-view, menu, title and
 * lifecycle calls to one AppCompatDelegate. The delegate is created on first use and kept in a
 * field, so every override works with the same instance. onCreate installs the view factory and
 * creates the delegate before the superclass runs. The post-create, post-resume, configuration,
 * stop and destroy hooks call the superclass first and the delegate after it.
 */
package app.babyname.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * A {@link PreferenceActivity} which implements and proxies the necessary
 * calls to be used with AppCompat.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

    /**
     * Filled lazily by getDelegate; the overrides read it only through that method, so they never
     * see null.
     */
    private AppCompatDelegate delegate;

    /**
     * Creates the delegate with a null callback on the first call from any override, then returns
     * the cached instance.
     */
    private AppCompatDelegate getDelegate() {
        if (delegate==null){
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory has to be installed before super.onCreate, so that views inflated
        // afterwards pass through AppCompat's factory.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Passes the new title to the delegate so that its action bar shows it as well.
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);

    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Menus are inflated through the delegate's inflater, which works with AppCompat menu
        // attributes.
        return getDelegate().getMenuInflater();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content views go through the delegate so that it can place them inside its own decor.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public void invalidateOptionsMenu() {
        // Lets the delegate rebuild the options menu for its action bar.
        getDelegate().invalidateOptionsMenu();
    }

}
