/*
 * Merges many unrelated callback roles into one class. The int kind, fixed at construction, picks
 * the role, and the instance methods cast the shared sessionStart object to the type that role
 * needs, so calling a method meant for another kind fails with ClassCastException. The roles shown
 * include a composite over an array of BufferedLoaders, Facebook and Firebase sign-in callbacks,
 * typeface creation from font files, cascading-menu hover delays, a bounded GifParser pool, a
 * synchronized set of runtime library versions, network response delivery, and forwarding of
 * lifecycle calls to an AudienceNetworkActivity.
 */
package app.version;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import app.holder.MultiRoleHolder;
import app.model.SignInMethods;

import auth.AuthState;
import auth.CancelledException;

import authex.UserCollisionException;

import bundles.Bundles;

import cache.KeyCache;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.firebase.ui.auth.AuthUI$IdpConfig;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzz;

import provider.Provider;

import email.EmailLinkModel;

import encode.DataEncoder;
import encode.EncodeOptions;

import font.StyleExtractor;
import androidx.core.graphics.TypefaceCompat;

import fontreq.FontFileInfo;

import fontres.FontFamilyEntry;
import fontres.FontFileEntry;

import app.font.FontApplier;
import fonts.FontRequestCallback;

import gif.GifParser;

import http.UrlLoader;

import inject.ValueProvider;

import inputcontent.PlatformContentInfo;

import insets.InsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import linking.LinkingModel;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderRegistry;
import loader.WrappedLoader;

import media.BufferedLoader;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuContainer;
import menu.MenuEntry;
import menu.ShownMenuInfo;

import merge.CredentialMerger;

import net.HandlerExecutor;
import net.NetRequest;
import net.NetResponse;

import androidx.core.util.ObjectsCompat;

import pager.PagerAccessibility;

import pool.BytePool;

import query.SignInMethodsResult;

import signin.AuthProvider;
import signin.SignInError;

import support.CallbackAdapter;

import text.TextLayoutHelper;

import viewmodel.ProviderViewModel;
import viewmodel.SignInHandler;

import widget.MenuHoverListener;
import widget.PopupCallback;

public class TypedDelegate implements MenuHoverListener, PopupCallback, ViewCommand, DataLoaderFactory, AssetFetcherSource, DataEncoder, AudienceNetworkActivityApi, Continuation, FacebookCallback, OnSuccessListener, OnFailureListener, ValueProvider, BufferedLoader, InsetsListener, FontApplier {
    public static volatile TypedDelegate sharedInstance;
    // Selects which of the merged roles this instance plays.
    public int kind;
    /**
     * Holds the role-specific state. Its runtime type must match what the methods used with this
     * kind cast it to, such as a Set for snapshot, a Queue for the GifParser pool, or a
     * BufferedLoader[] for the loading methods.
     */
    public final Object sessionStart;

    public TypedDelegate(Object sessionStart, int kind) {
        this.kind = kind;
        this.sessionStart = sessionStart;
    }

    /**
     * Allocates fresh storage chosen by kind: 4 gets a ConcurrentHashMap for
     * native-handle-to-family entries, 7 a HashMap, 12 an ArrayDeque used as the parser pool, 14 a
     * CallbackAdapter wrapping this, 16 a KeyCache, and any other kind a HashSet such as the one
     * that snapshot and LibraryVersionSet read.
     */
    public TypedDelegate(int infoCount) {
        this.kind = infoCount;
        switch (kind) {
            case 4:
                this.sessionStart = new ConcurrentHashMap();
                return;
            case 7:
                this.sessionStart = new HashMap();
                return;
            case 12:
                this.sessionStart = new ArrayDeque();
                return;
            case 14:
                this.sessionStart = new CallbackAdapter(this, 15);
                return;
            case 16:
                this.sessionStart = new KeyCache();
                return;
            default:
                this.sessionStart = new HashSet();
                return;
        }
    }

    /**
     * Moves item to the front or the back only if it was already present; an absent item is not
     * added. E.g. [a, password, b] with toFront gives [password, a, b].
     */
    public static void moveItem(String item, ArrayList list, boolean toFront) {
        if (list.remove(item)) {
            if (toFront) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
    }

    // Picks the candidate closest in weight (400 regular, 700 bold), preferring a matching italic flag.
    public static Object selectBest(Object[] candidates, int style, StyleExtractor extractor) {
        // Bit 0 of style selects bold and bit 1 selects italic. A weight gap counts double and an
        // italic mismatch adds 1, so weight dominates; e.g. for style 3 (target 700, italic), an
        // upright 700 candidate scores 1 and an italic 600 candidate scores 200. The strict
        // comparison keeps the first of tied candidates, and an empty array returns null.
        int targetWeight = 700;
        if ((style & 1) == 0) {
            targetWeight = 400;
        }
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = (Math.abs(extractor.getWeight(candidate) - targetWeight) * 2) + (extractor.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Kind 13 wraps the AssetManager and passes this as the fetcher source, so the loader's
        // fetchers come from createFetcher. Kind 14 wraps the CallbackAdapter made by the int
        // constructor, and every other kind assumes the KeyCache that kind 16 allocates.
        switch (kind) {
            case 13:
                return new AssetLoader((AssetManager) this.sessionStart, this);
            case 14:
                return new WrappedLoader((CallbackAdapter) this.sessionStart, 1);
            default:
                return new UrlLoader((KeyCache) this.sessionStart);
        }
    }

    /**
     * A cancelled Facebook login reaches the view model as a failure state carrying a
     * CancelledException.
     */
    @Override
    public final void onCancel() {
        ((ProviderViewModel) this.sessionStart).setResult(AuthState.failure(new CancelledException()));
    }

    /**
     * Facebook errors are wrapped in a SignInError with code 4 before they reach the same view
     * model.
     */
    @Override
    public final void onError(FacebookException facebookException) {
        ((ProviderViewModel) this.sessionStart).setResult(AuthState.failure(new SignInError(4, facebookException)));
    }

    /**
     * Repeats rounds until one makes no progress. Each round takes the smallest next-load position
     * across the loaders and continues every loader that is at that position or already at or
     * behind positionUs. E.g. with loaders at 5000 and 8000 and positionUs 6000, only the first
     * continues. The loop also ends once all loaders report Long.MIN_VALUE, meaning none has more
     * to load.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        while (true) {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            BufferedLoader[] loaders = (BufferedLoader[]) this.sessionStart;
            boolean progressThisRound = false;
            for (BufferedLoader bufferedLoader : loaders) {
                long loaderNextLoadPositionUs = bufferedLoader.getNextLoadPositionUs();
                boolean shouldContinue = loaderNextLoadPositionUs == nextLoadPositionUs;
                if (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs) {
                    shouldContinue = true;
                }
                if (shouldContinue) {
                    progressThisRound |= bufferedLoader.continueLoading(positionUs);
                }
            }
            madeProgress |= progressThisRound;
            if (!progressThisRound) {
                return madeProgress;
            }
        }
    }

    /**
     * Copies the InputStream into file through a 64 KiB buffer borrowed from the BytePool, and the
     * buffer goes back to the pool in finally on every path. Returns true only after both the copy
     * and the close succeed. An IOException yields false and is logged only when debug logging is
     * enabled for the StreamEncoder tag.
     */
    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        boolean success = false;
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((BytePool) this.sessionStart).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BytePool) this.sessionStart).put(buffer);
        }
        return success;
    }

    /**
     * Forwards to the wrapped AudienceNetworkActivity; the other lifecycle methods below follow
     * the same pattern, each passing its arguments through.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.sessionStart, prefix, fileDescriptor, printWriter, args);
    }

    /**
     * The reason code is not passed on.
     */
    @Override
    public final void finish(int reason) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.sessionStart);
    }

    /**
     * Cancels only the callbacks posted with this menu as their token, which is the delayed
     * HoverRunnable that onHoverEnter queued for it.
     */
    @Override
    public final void onHoverExit(MenuContainer menuContainer, MenuItem menuItem) {
        ((CascadingPopup) this.sessionStart).handler.removeCallbacksAndMessages(menuContainer);
    }

    /**
     * Supplies the package name of the Context obtained from the wrapped Provider, and throws
     * rather than returning null.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((Provider) this.sessionStart).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the minimum buffered position over the loaders that have not ended (Long.MIN_VALUE).
     * If all have ended, or the array is empty, the result is Long.MIN_VALUE. E.g. {MIN_VALUE,
     * 3000, 7000} gives 3000.
     */
    @Override
    public final long getBufferedPositionUs() {
        BufferedLoader[] loaders = (BufferedLoader[]) this.sessionStart;
        long minPositionUs = Long.MAX_VALUE;
        for (BufferedLoader bufferedLoader : loaders) {
            long bufferedPositionUs = bufferedLoader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, bufferedPositionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }

    /**
     * Performs the same reduction over next-load positions; continueLoading relies on the
     * Long.MIN_VALUE result here to stop.
     */
    @Override
    public final long getNextLoadPositionUs() {
        BufferedLoader[] loaders = (BufferedLoader[]) this.sessionStart;
        long minPositionUs = Long.MAX_VALUE;
        for (BufferedLoader bufferedLoader : loaders) {
            long nextLoadPositionUs = bufferedLoader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPositionUs = Math.min(minPositionUs, nextLoadPositionUs);
            }
        }
        return minPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minPositionUs;
    }

    /**
     * Takes the item before the acted-on view's current page and scrolls the PagerAccessibility's
     * pager to it smoothly. It reports the action as handled even when user input is disabled and
     * nothing moves.
     */
    @Override
    public final boolean perform(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibility pagerAccessibility = (PagerAccessibility) this.sessionStart;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 targetPager = pagerAccessibility.viewPager;
        if (!targetPager.isUserInputEnabled()) {
            return true;
        }
        targetPager.setCurrentItem(currentItem, true);
        return true;
    }

    /**
     * Returns true as soon as any loader is loading; an empty array gives false.
     */
    @Override
    public final boolean isLoading() {
        for (BufferedLoader bufferedLoader : (BufferedLoader[]) this.sessionStart) {
            if (bufferedLoader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the collapsed-text typeface when a font request resolves. Marking the pending callback
     * cancelled first keeps an older request from later overriding this one, and the layout is
     * recalculated only when the typeface object actually changes.
     */
    @Override
    public final void apply(Typeface typeface) {
        TextLayoutHelper helper = (TextLayoutHelper) this.sessionStart;
        FontRequestCallback callback = helper.collapsedFontCallback;
        boolean changed = true;
        if (callback != null) {
            callback.cancelled = true;
        }
        if (helper.collapsedTypeface != typeface) {
            helper.collapsedTypeface = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            helper.recalculate();
        }
    }

    /**
     * Always consumes the system window insets it returns, but requests a relayout only when the
     * toolbar layout fits system windows.
     */
    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.sessionStart;
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout)) {
            newInsets = insets;
        }
        // The layout keeps its last insets privately (and applies them itself); it is laid out again.
        if (newInsets != null) {
            collapsingToolbarLayout.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    /**
     * Clears every pending hover callback, then finds this menu's position in shownMenus. If the
     * menu is shown, posts a HoverRunnable 200 ms later with the menu as its token, passing the
     * next deeper menu, or null when this menu is the last. The token lets onHoverExit cancel just
     * that runnable.
     */
    @Override
    public final void onHoverEnter(MenuContainer menuContainer, MenuEntry menuEntry) {
        ((CascadingPopup) this.sessionStart).handler.removeCallbacksAndMessages((Object) null);
        int size = ((CascadingPopup) this.sessionStart).shownMenus.size();
        int runnableKind = 0;
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuContainer == ((ShownMenuInfo) ((CascadingPopup) this.sessionStart).shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            ShownMenuInfo nextInfo = nextIndex < ((CascadingPopup) this.sessionStart).shownMenus.size() ? (ShownMenuInfo) ((CascadingPopup) this.sessionStart).shownMenus.get(nextIndex) : null;
            HoverRunnable runnable = new HoverRunnable(this, nextInfo, menuEntry, menuContainer, runnableKind);
            ((CascadingPopup) this.sessionStart).handler.postAtTime(runnable, menuContainer, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Used by the AssetLoader that build makes for kind 13; each request gets a new stream fetcher
     * for the asset path.
     */
    @Override
    public final DataFetcher createFetcher(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Picks the family entry that best matches style and creates the typeface through
     * TypefaceCompat. When possible, it records the family under the typeface's native handle in
     * the map that kind 4 allocates. Returns null when the family has no matching entry.
     */
    public Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int style) {
        CallbackAdapter extractor = new CallbackAdapter(this, 6);
        FontFileEntry entry = (FontFileEntry) selectBest(family.entries, style, extractor);
        long nativeInstance = 0;
        if (entry == null) {
            return null;
        }
        // TypefaceCompat also keeps the typeface in its cache under the resource and style.
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, entry.resourceId, entry.fileName, style);
        if (typeface != null) {
            try {
                // The native handle is read by reflection from a private Typeface field. If that
                // field is missing or inaccessible, the error is logged, the handle stays 0 and no
                // mapping is stored, but the typeface is still returned.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.sessionStart).put(Long.valueOf(nativeInstance), family);
        }
        return typeface;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.sessionStart, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.sessionStart);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.sessionStart, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.sessionStart, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.sessionStart);
    }

    /**
     * Kind 22 reports any failure to the email-link model. Otherwise, a UserCollisionException
     * goes to the linking model's handleCollision with its updated credential, and any other
     * exception becomes a failure state.
     */
    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 22:
                ((EmailLinkModel) this.sessionStart).setResult(AuthState.failure(exception));
                return;
            default:
                if (exception instanceof UserCollisionException) {
                    ((LinkingModel) this.sessionStart).handleCollision(((UserCollisionException) exception).getUpdatedCredential());
                    return;
                } else {
                    ((LinkingModel) this.sessionStart).setResult(AuthState.failure(exception));
                    return;
                }
        }
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.sessionStart);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.sessionStart);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.sessionStart, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.sessionStart);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.sessionStart);
    }

    /**
     * Kind 19 handles a Facebook login result: it reports loading first, then asks the Graph API
     * for the user's profile and finishes in the request callback. Other kinds turn a Firebase
     * AuthResult into an IdpResponse for a new User and pass both to the SignInHandler.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 19:
                com.facebook.login.LoginResult loginResult = (com.facebook.login.LoginResult) obj;
                ((ProviderViewModel) this.sessionStart).setResult(AuthState.loading());
                AccessToken accessToken = loginResult.accessToken;
                ProviderViewModel viewModel = (ProviderViewModel) this.sessionStart;
                // The profile request: an error fails the sign-in, else its email, name and picture make the response.
                GraphRequest request = new GraphRequest(accessToken, "me", null, null, graphResponse -> {
                    if (graphResponse.getError() != null || graphResponse.getJSONObject() == null) {
                        viewModel.setResult(AuthState.failure(graphResponse.getError() != null ? graphResponse.getError() : new FacebookException("no profile")));
                        return;
                    }
                    org.json.JSONObject me = graphResponse.getJSONObject();
                    org.json.JSONObject picture = me.optJSONObject("picture") != null ? me.optJSONObject("picture").optJSONObject("data") : null;
                    User user = new User("facebook.com", me.optString("email", null), (String) null, me.optString("name", null), picture != null ? picture.optString("url", null) : (String) null);
                    viewModel.setResult(AuthState.success(new androidx.emoji2.text.r_2(user).b()));
                });
                // The requested fields must include email, name and picture, because the callback
                // reads exactly those to build the User.
                request.parameters = Bundles.of("fields", "id,name,email,picture");
                request.d();
                return;
            default:
                AuthResult authResult = (AuthResult) obj;
                IdpResponse response = new androidx.emoji2.text.r_2(new User(((zzz) authResult).d.b, ((zzz) authResult).b.c.h, (String) null, (String) null, (String) null)).b();
                ((SignInHandler) this.sessionStart).handleSuccess(response, authResult);
                return;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.sessionStart, motionEvent);
    }

    /**
     * Returns null for an empty array. Otherwise it opens the URI of the best-matching font
     * through the ContentResolver and builds the typeface in createFromStream; any IOException
     * yields null.
     */
    public Typeface createFromUris(Context context, FontFileInfo[] fonts, int style) {
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        try {
            inputStream = context.getContentResolver().openInputStream(findBestUri(style, fonts).uri);
            return createFromStream(context, inputStream);
        } catch (IOException ignored) {
            return null;
        } finally {
            com.bumptech.glide.d_2.k(inputStream);
        }
    }

    /**
     * Returns null when no File is obtained, when the helper call before loading returns false, or
     * when loading throws a RuntimeException. The finally block deletes the file on every path,
     * which on success is after Typeface.createFromFile has already read it.
     */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = com.bumptech.glide.d_2.x(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (com.bumptech.glide.d_2.p(inputStream, tempFile)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException ignored) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Follows the same file-based path as createFromStream, with the resources and resource id
     * passed to the pre-load helper instead of a stream; path and style are not used.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = com.bumptech.glide.d_2.x(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (com.bumptech.glide.d_2.o(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException ignored) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Forwards the position to every loader, with no early exit.
     */
    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (BufferedLoader bufferedLoader : (BufferedLoader[]) this.sessionStart) {
            bufferedLoader.reevaluateBuffer(positionUs);
        }
    }

    /**
     * Uses a KeyCache built over this delegate as the weight and italic extractor for selectBest.
     */
    public FontFileInfo findBestUri(int style, FontFileInfo[] fonts) {
        return (FontFileInfo) selectBest(fonts, style, new KeyCache(this, 7));
    }

    /**
     * Kind 18 calls getResult first, which on a Play services Task throws if the task failed, so
     * the provider's handler proceeds only after success. Kind 21 and all other kinds delegate to
     * resolveSignInMethods, which branches on kind again.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 18:
                task.getResult();
                ((AuthProvider) this.sessionStart).handler.proceed();
                return null;
            case 21:
                return resolveSignInMethods(task);
            default:
                return resolveSignInMethods(task);
        }
    }

    /**
     * Returns an unmodifiable view taken while holding the set's monitor. The view still reads the
     * live set, so later additions show through it.
     */
    public final Set snapshot() {
        Set set = (Set) this.sessionStart;
        synchronized (set) {
            return Collections.unmodifiableSet((Set) this.sessionStart);
        }
    }

    /**
     * Takes a pooled GifParser under the queue's lock, creating a new one when the pool is empty.
     */
    public final GifParser acquireBuffer() {
        GifParser parser;
        synchronized (((Queue) this.sessionStart)) {
            parser = (GifParser) ((Queue) this.sessionStart).poll();
        }
        return parser == null ? new GifParser() : parser;
    }

    /**
     * Keeps at most 10 parsers; a parser returned to a full pool is dropped.
     */
    public final void releaseBuffer(GifParser parser) {
        synchronized (((Queue) this.sessionStart)) {
            if (((Queue) this.sessionStart).size() < 10) {
                ((Queue) this.sessionStart).offer(parser);
            }
        }
    }

    /**
     * Marks the request as delivered under its lock before the response leaves this thread and
     * adds a post-response marker. It then runs delivery on the wrapped Executor, which is the
     * HandlerExecutor when this delegate was built from a Handler.
     */
    public final void deliverResponse(NetRequest request, NetResponse response, android.support.v4.media.g_2 callback) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.sessionStart).execute(new android.support.v4.media.f_2(request, response, callback, 12));
    }

    /**
     * Kind 21 maps the account's sign-in methods to provider ids and keeps those found among the
     * ids collected from the FlowParameters' IdpConfig list. Each is inserted at the front, so the
     * list comes out reversed. An email-link provider is added when it is configured and the
     * account has a password method but no emailLink method. The list is then reordered, e.g.
     * [emailLink, password, google.com] becomes [google.com, password, emailLink].
     */
    public final Task resolveSignInMethods(Task task) {
        switch (this.kind) {
            case 21:
                List<String> methods = ((SignInMethodsResult) task.getResult()).methods;
                if (methods == null) {
                    methods = new ArrayList<>();
                }
                ArrayList providers = new ArrayList(((FlowParameters) this.sessionStart).c.size());
                for (AuthUI$IdpConfig config : (List<AuthUI$IdpConfig>) ((FlowParameters) this.sessionStart).c) {
                    providers.add(config.b);
                }
                ArrayList available = new ArrayList(methods.size());
                for (String method : methods) {
                    String providerId = SignInMethods.toProviderId(method);
                    if (providers.contains(providerId)) {
                        available.add(0, providerId);
                    }
                }
                if (providers.contains("emailLink") && methods.contains("password") && !methods.contains("emailLink")) {
                    available.add(0, SignInMethods.toProviderId("emailLink"));
                }
                // Fails only when the task succeeded, the account has methods and none of them
                // matched a configured provider.
                if (!task.isSuccessful() || !available.isEmpty() || methods.isEmpty()) {
                    moveItem("password", available, true);
                    moveItem("google.com", available, true);
                    moveItem("emailLink", available, false);
                    return Tasks.forResult(available);
                }
                return Tasks.forException(new SignInError(3));
            default:
                // Other kinds pass the AuthResult through unchanged when the CredentialMerger
                // holds no pending credential. Otherwise they chain a further task built from the
                // result and that credential, continuing with a MultiRoleHolder that holds this
                // delegate and the first result.
                AuthResult authResult = (AuthResult) task.getResult();
                AuthCredential pendingCredential = ((CredentialMerger) this.sessionStart).pendingCredential;
                if (pendingCredential == null) {
                    return Tasks.forResult(authResult);
                }
                return ((zzz) authResult).b.n(pendingCredential).continueWith(new MultiRoleHolder(this, authResult, 25));
        }
    }

    /**
     * Kind 26 wraps a DRM event dispatcher.
     */
    public TypedDelegate(com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher drmComponent) {
        this(drmComponent, 26);
    }

    /**
     * Kind 10 runs posted work on the given Handler, which deliverResponse uses as its Executor.
     */
    public TypedDelegate(Handler handler) {
        this.kind = 10;
        this.sessionStart = new HandlerExecutor(handler);
    }

    /**
     * Kind 19 routes Facebook login callbacks to this view model.
     */
    public TypedDelegate(ProviderViewModel viewModel) {
        this(viewModel, 19);
    }

    /**
     * Kind 5 holds input content info: the platform-backed wrapper from API 25, where the
     * framework type exists, and the compat class below that level.
     */
    public TypedDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 5;
        if (Build.VERSION.SDK_INT >= 25) {
            this.sessionStart = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.sessionStart = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, clipDescription, uri2);
        }
    }
}
