/*
 * Holds up to five untyped slots whose meaning depends on the kind each constructor sets, and each
 * method reads the slots in the layout of one of those uses. The kind 15 constructor feeds
 * parseTweet, which caches entity ranges per tweet id, and sendFavorite. The kind 5 constructor
 * backs the reCAPTCHA task cache used by loadRecaptchaTask and runRecaptchaAction. The Activity
 * and SplashActivity constructors build dialogs that show and dismiss drive, and kind 14 supplies
 * the nested builder that buildRunnable reads. The slots a method casts must hold the expected
 * types before it is called, or the cast fails with ClassCastException.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;


import app.api.ApiCallback;
import app.api.ApiClientFactory;
import app.api.ApiException;
import app.api.ConfigSource;
import app.api.Session;

import app.billing.BillingManager;
import app.billing.SkuDetailsRunnable;

import android.util.LruCache;

import app.queue.BoundedQueue;

import app.config.ConfigEntry;

import app.crash.CrashException;
import app.crash.CrashExceptionData;
import app.crash.CrashFrame;

import com.privilin.cloud.mobile.sdk.util.DeviceUtil;

import app.event.AdEvent;

import app.handler.ResultHandler;

import app.helper.FirebaseProvider;
import helper.ToastHelper;

import app.model.CashtagEntity;
import app.model.Entities;
import app.model.HashtagEntity;
import app.model.MediaEntity;
import app.model.MentionEntity;
import app.model.Tweet;
import app.model.UrlEntity;

import app.recaptcha.RecaptchaTokenContinuation;

import androidx.core.os.CancellationSignal;

import app.task.ActionCallback;

import app.text.HtmlEntities;

import app.tweet.EntityRange;
import app.tweet.FavoriteRequest;
import app.tweet.MediaRange;
import app.tweet.ParsedText;

import app.ui.dialog.ActionClickListener;

import util.StringUtils;


import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.AppUtils;
import com.privilin.cloud.mobile.sdk.util.LanguageHelper;
import com.privilin.cloud.mobile.sdk.util.ResUtils;
import com.galvolia.onetap.gp.ui.SplashActivity;
import com.liulishuo.filedownloader.download.ConnectionProfile;
import com.liulishuo.filedownloader.download.DownloadRunnable;
import com.liulishuo.filedownloader.download.ProcessCallback;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.twitter.sdk.android.core.services.FavoriteService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Multi-purpose holder: the meaning of the generic fields depends on {@code kind}.
public final class Coordinator implements CancellationSignal.OnCancelListener, ResultHandler {
   /**
    * Set on the first getInstance call from the application context and returned by every later
    * call.
    */
   public static Coordinator instance;
   /**
    * Chooses the slot layout. show switches on it, and every constructor assigns it.
    */
   public int kind;
   /**
    * The five slots below are untyped. The constructors' assignments show what each layout puts in
    * them.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;

   /**
    * Leaves every slot null, except first for kind 14. The build methods read slots that must be
    * assigned afterwards through the public fields.
    */
   public Coordinator(int kind) {
      this.kind = kind;
      // kind 14 wraps a nested kind-13 builder
      if (kind != 14) {
         return;
      }
      this.first = new Coordinator(13);
   }

   /**
    * The whole check-and-create runs under the class lock, so concurrent first calls create only
    * one instance.
    */
   public static Coordinator getInstance() {
      Coordinator result;
      synchronized (Coordinator.class) {
         if (instance == null) {
            instance = new Coordinator(AppUtils.getApp());
         }
         result = instance;
      }
      return result;
   }

   /**
    * Here first is the animated view, second its container, third what completes the effect and
    * fourth the operation named in the log. The animation is cleared before endViewTransition so
    * the container can drop the view.
    */
   @Override
   public final void onCancel() {
      ((View) this.first).clearAnimation();
      ((ViewGroup) this.second).endViewTransition((View) this.first);
      ((Runnable) this.third).run();
      if (Log.isLoggable("FragmentManager", 2)) {
         Log.v("FragmentManager", "Animation from operation " + this.fourth + " has been cancelled.");
      }

   }

   /**
    * Kind 14 layout. The nested kind-13 builder in first holds id, url, etag, header and
    * connection profile. This object holds the callback in second, the path in third, the wifi
    * flag in fourth and the connection index in fifth.
    */
   public final DownloadRunnable buildRunnable() {
      // All four outer values must be set, or the else branch throws.
      if (this.second != null && this.third != null && this.fourth != null && this.fifth != null) {
         Coordinator taskBuilder = (Coordinator) this.first;
         Integer downloadId = (Integer) taskBuilder.first;
         if (downloadId != null) {
            ConnectionProfile profile = (ConnectionProfile) taskBuilder.fifth;
            // etag and header may stay null, but id, profile and url are required.
            if (profile != null && taskBuilder.second != null) {
               int id = downloadId;
               String url = (String) taskBuilder.second;
               String etag = (String) taskBuilder.third;
               FileDownloadHeader header = (FileDownloadHeader) taskBuilder.fourth;
               int connectionIndex = (Integer) this.fifth;
               ProcessCallback callback = (ProcessCallback) this.second;
               boolean wifiRequired = (Boolean) this.fourth;
               String path = (String) this.third;
               // The library builds the connect task from id, url, etag, header and profile.
               return new DownloadRunnable.Builder().setId(id).setUrl(url).setEtag(etag).setHeader(header)
                     .setConnectionModel(profile).setConnectionIndex(connectionIndex).setCallback(callback)
                     .setWifiRequired(wifiRequired).setPath(path).build();
            }
         }

         // Reached when the nested builder lacks an id, a profile or a url.
         throw new IllegalArgumentException();
      } else {
         // The message shows callback, path and wifi flag. %B prints the flag as TRUE or FALSE,
         // and as FALSE when it is null.
         Object[] args = new Object[]{this.second, this.third, this.fourth};
         Locale locale = Locale.ENGLISH;
         throw new IllegalArgumentException(String.format(locale, "%s %s %B", args));
      }
   }

   /**
    * The type (first), frames (third) and overflowCount (fifth) are required. second and the
    * CrashException cause in fourth may be null. Each missing name is appended to one message.
    */
   public final CrashExceptionData buildException() {
      String missing = "";
      if ((String) this.first == null) {
         missing = " type";
      }

      String withFrames = missing;
      if ((List) this.third == null) {
         withFrames = missing.concat(" frames");
      }

      missing = withFrames;
      if ((Integer) this.fifth == null) {
         missing = StringUtils.concat(withFrames, " overflowCount");
      }

      // For example, with type and frames null the message reads "Missing required properties:
      // type frames".
      if (missing.isEmpty()) {
         return new CrashExceptionData((String) this.first, (String) this.second, (List) this.third, (CrashException) this.fourth, (Integer) this.fifth);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   /**
    * The pc (first), symbol (second), offset (fourth) and importance (fifth) are required, while
    * the String in third may be null. Missing names collect in the same way as in buildException.
    */
   public final CrashFrame buildFrame() {
      String missing = "";
      if ((Long) this.first == null) {
         missing = " pc";
      }

      String withSymbol = missing;
      if ((String) this.second == null) {
         withSymbol = missing.concat(" symbol");
      }

      missing = withSymbol;
      if ((Long) this.fourth == null) {
         missing = StringUtils.concat(withSymbol, " offset");
      }

      withSymbol = missing;
      if ((Integer) this.fifth == null) {
         withSymbol = StringUtils.concat(missing, " importance");
      }

      if (withSymbol.isEmpty()) {
         return new CrashFrame((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(withSymbol));
      }
   }

   /**
    * Kind 11 layout. The spinner animation is cancelled first, so it stops even when the dialog is
    * not dismissed. Any exception is swallowed.
    */
   public void dismiss() {
      try {
         ((ObjectAnimator) this.fifth).cancel();
         // The dialog is dismissed only while the owning activity is not finishing.
         if (!((Activity) this.first).isFinishing()) {
            Dialog dialog = (Dialog) this.second;
            if (dialog != null && dialog.isShowing()) {
               ((Dialog) this.second).dismiss();
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * Kind 15 layout: fifth is the LruCache of results keyed by tweet id. Entity ranges are
    * collected first, then the display text is unescaped and every range is shifted to match it. A
    * null tweet gives null.
    */
   public final ParsedText parseTweet(Tweet tweet) {
      if (tweet == null) {
         return null;
      } else {
         LruCache cache = (LruCache) this.fifth;
         long tweetId = tweet.tweetId;
         // A cache hit returns the same ParsedText instance without reparsing.
         ParsedText parsed = (ParsedText) cache.get(tweetId);
         if (parsed != null) {
            return parsed;
         } else {
            parsed = new ParsedText();
            ArrayList cashtags = parsed.cashtags;
            ArrayList mentions = parsed.mentions;
            ArrayList hashtags = parsed.hashtags;
            ArrayList media = parsed.media;
            ArrayList urls = parsed.urls;
            Entities entities = tweet.entities;
            // Without entities the lists stay empty, and only the text is processed.
            if (entities != null) {
               List urlEntities = entities.urls;
               if (urlEntities != null) {
                  for (UrlEntity entity : (List<UrlEntity>) urlEntities) {
                     urls.add(new EntityRange(entity.getStart(), entity.getEnd(), entity.displayUrl, entity.url, entity.expandedUrl));
                  }
               }

               List mediaEntities = entities.media;
               if (mediaEntities != null) {
                  for (MediaEntity entity : (List<MediaEntity>) mediaEntities) {
                     media.add(new MediaRange(entity));
                  }
               }

               List hashtagEntities = entities.hashtags;
               if (hashtagEntities != null) {
                  for (HashtagEntity entity : (List<HashtagEntity>) hashtagEntities) {
                     String text = entity.text;
                     // The doubled percent signs leave a single one after formatting, and %s takes
                     // the hashtag text. The resulting link serves as both the url and the
                     // expanded url of the range.
                     String link = String.format(Locale.US, "https://twitter.com/hashtag/%s?ref_src=twsrc%%5Etwitterkit", text);
                     hashtags.add(new EntityRange(entity.getStart(), entity.getEnd(), "#" + entity.text, link, link));
                  }
               }

               List mentionEntities = entities.userMentions;
               if (mentionEntities != null) {
                  for (MentionEntity entity : (List<MentionEntity>) mentionEntities) {
                     String link = ToastHelper.profileUrl(entity.screenName);
                     mentions.add(new EntityRange(entity.getStart(), entity.getEnd(), "@" + entity.screenName, link, link));
                  }
               }

               List symbolEntities = entities.symbols;
               if (symbolEntities != null) {
                  for (CashtagEntity entity : (List<CashtagEntity>) symbolEntities) {
                     String text = entity.text;
                     // The symbol text goes after the escaped prefix, and the same link serves as
                     // both url fields.
                     String link = String.format(Locale.US, "https://twitter.com/search?q=%%24%s&ref_src=twsrc%%5Etwitterkit", text);
                     cashtags.add(new EntityRange(entity.getStart(), entity.getEnd(), "$" + entity.text, link, link));
                  }
               }
            }

            String displayText = tweet.displayText;
            // The text is processed only when it is non-empty, so parsed.text keeps its default
            // otherwise.
            if (!TextUtils.isEmpty(displayText)) {
               HtmlEntities htmlEntities = HtmlEntities.instance;
               int length = displayText.length();
               StringBuilder unescaped = new StringBuilder(length);
               // ranges of replaced HTML entities, used to shift the entity offsets afterwards
               ArrayList replacedRanges = new ArrayList<>(5);

               for (int index = 0; index < length; ++index) {
                  char current = displayText.charAt(index);
                  if (current == '&') {
                     int nameStart = index + 1;
                     // 59 is ';'. The entity name is everything between '&' and the next ';', for
                     // example "amp" in "&amp;".
                     int semicolon = displayText.indexOf(59, nameStart);
                     // A '&' with no later ';' is copied as plain text.
                     if (semicolon == -1) {
                        unescaped.append(current);
                     } else {
                        String name = displayText.substring(nameStart, semicolon);
                        int nameLength = name.length();
                        int codePoint;
                        // "&;" has an empty name and gives -1.
                        if (nameLength > 0) {
                           // "&#65;" is read as decimal 65 and "&#x41;" as hex 0x41. "&#;" and
                           // "&#x;" give -1.
                           if (name.charAt(0) == '#' && nameLength > 1) {
                              char prefix = name.charAt(1);
                              if (prefix != 'x' && prefix != 'X') {
                                 try {
                                    codePoint = Integer.parseInt(name.substring(1));
                                 } catch (Exception e) {
                                    codePoint = -1;
                                 }
                              } else {
                                 try {
                                    if (nameLength > 2) {
                                       codePoint = Integer.valueOf(name.substring(2), 16);
                                    } else {
                                       codePoint = -1;
                                    }
                                 } catch (Exception e) {
                                    codePoint = -1;
                                 }
                              }
                           } else {
                              // Named entities such as "amp" are looked up in the shared entity
                              // table. Unknown names give -1.
                              Object value = ((Map) htmlEntities.table.entityMap).get(name);
                              if (value != null) {
                                 codePoint = (Integer) value;
                              } else {
                                 codePoint = -1;
                              }
                           }
                        } else {
                           codePoint = -1;
                        }

                        // An unresolved entity is copied through unchanged, so "&foo;" stays
                        // "&foo;".
                        if (codePoint == -1) {
                           unescaped.append('&');
                           // 38 is '&'. When the name holds another '&', as in "& x &lt;", only
                           // the first '&' is emitted and index is not advanced. Scanning then
                           // resumes right after it, so the inner entity can still be decoded.
                           if (name.indexOf(38) != -1) {
                              continue;
                           }

                           unescaped.append(name);
                           unescaped.append(';');
                        } else {
                           unescaped.append((char) codePoint);
                           // Stored in displayText positions with both ends inclusive: "&amp;" at
                           // 2 gives {2, 6}, five chars replaced by one.
                           replacedRanges.add(new int[]{index, semicolon});
                        }

                        // The jump lands on the ';', and the loop increment then moves past it.
                        index = semicolon;
                     }
                  } else {
                     unescaped.append(current);
                  }
               }

               String text = unescaped.toString();
               StringBuilder result = new StringBuilder(text);
               // The entity ranges are adjusted for the removed entity characters before the
               // surrogate pass, because the surrogate positions are measured in the unescaped
               // text.
               AdEvent.shiftOffsets(urls, replacedRanges);
               AdEvent.shiftOffsets(media, replacedRanges);
               AdEvent.shiftOffsets(hashtags, replacedRanges);
               AdEvent.shiftOffsets(mentions, replacedRanges);
               AdEvent.shiftOffsets(cashtags, replacedRanges);
               // positions of surrogate pairs, used to shift the entity offsets afterwards
               ArrayList surrogates = new ArrayList<>();
               // Stopping one short keeps position + 1 in bounds. A text of one char yields no
               // pairs.
               int last = result.length() - 1;

               // Each high surrogate directly followed by a low surrogate is recorded once, at the
               // position of its high half.
               for (int position = 0; position < last; ++position) {
                  if (Character.isHighSurrogate(result.charAt(position)) && Character.isLowSurrogate(result.charAt(position + 1))) {
                     surrogates.add(Integer.valueOf(position));
                  }
               }

               AdEvent.shiftSurrogates(urls, surrogates);
               AdEvent.shiftSurrogates(media, surrogates);
               AdEvent.shiftSurrogates(hashtags, surrogates);
               AdEvent.shiftSurrogates(mentions, surrogates);
               AdEvent.shiftSurrogates(cashtags, surrogates);
               parsed.text = result.toString();
            }

            // Only results with text are cached. A tweet with empty text is parsed again on every
            // call.
            if (!TextUtils.isEmpty(parsed.text)) {
               ((LruCache) this.fifth).put(tweetId, parsed);
            }

            return parsed;
         }
      }
   }

   /**
    * Kind 15 layout: third supplies the session. Without a session, the request fails at once and
    * no service is created.
    */
   public final void sendFavorite(FavoriteRequest request) {
      Session session = (Session) ((ConfigSource) this.third).getSession();
      if (session == null) {
         request.fail(new ApiException("User authorization required"));
      } else {
         int type = request.type;
         ApiCallback callback = request.callback;
         long tweetId = request.tweetId;
         Coordinator owner = request.owner;
         // A type of 0 sends create and any other value sends destroy. The service comes from the
         // ApiClientFactory in the request owner's first slot, and results go to the request's
         // callback.
         if (type != 0) {
            ((FavoriteService) ((ApiClientFactory) owner.first).forSession(session).createService(FavoriteService.class)).destroy(tweetId, false).C(callback);
         } else {
            ((FavoriteService) ((ApiClientFactory) owner.first).forSession(session).createService(FavoriteService.class)).create(tweetId, false).C(callback);
         }

      }
   }

   /**
    * Only the first entry of the list is used. Its product id and the purchase values stored in
    * second, third and fourth are posted to the BillingManager's handler together with the
    * activity in first.
    */
   public final void onSkuDetails(ArrayList detailsList) {
      if (detailsList != null && !detailsList.isEmpty()) {
         BillingManager manager = (BillingManager) this.fifth;
         Activity activity = (Activity) this.first;
         String second = (String) this.second;
         SkuDetails details = (SkuDetails) detailsList.get(0);
         String third = (String) this.third;
         String fourth = (String) this.fourth;
         Date epoch = BillingManager.epoch;
         String productId = details.b.optString("productId");
         manager.handler.post(new SkuDetailsRunnable(manager, details, second, fourth, third, activity, productId));
      } else {
         // A null or empty list reports result 101 with no data to the manager.
         BillingManager manager = (BillingManager) this.fifth;
         Date epoch = BillingManager.epoch;
         manager.notifyResult(101, null);
      }
   }

   /**
    * Kind 5 layout: first maps tenant to task, and fourth holds the FirebaseAuth. A tenant
    * accepted by zzah.zzc is stored under the "*" key. forceRefresh must not be null, since it is
    * unboxed.
    */
   public final Task loadRecaptchaTask(String tenant, Boolean forceRefresh) {
      if (zzah.zzc(tenant)) {
         tenant = "*";
      }

      Task cached;
      // When a refresh is forced, the cache is skipped and a new task is built through
      // RecaptchaTokenContinuation.
      if (!forceRefresh) {
         cached = (Task) ((Map) this.first).get(tenant);
         if (cached != null) {
            return cached;
         }
      }

      FirebaseAuth auth = (FirebaseAuth) this.fourth;
      return auth.e.zza(auth.k, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaTokenContinuation(this, tenant));
   }

   /**
    * Uses the cached task for the tenant unless a refresh is forced or none is cached. In those
    * cases loadRecaptchaTask is called, and the action is chained onto whichever task results.
    */
   public final Task runRecaptchaAction(String tenant, Boolean forceRefresh, RecaptchaAction action) {
      if (zzah.zzc(tenant)) {
         tenant = "*";
      }

      Task cached = (Task) ((Map) this.first).get(tenant);
      Task task;
      if (!forceRefresh && cached != null) {
         task = cached;
      } else {
         task = this.loadRecaptchaTask(tenant, forceRefresh);
      }

      return task.continueWithTask(new ActionCallback(6, action));
   }

   /**
    * Kind 11 starts the spinner and shows the loading dialog. Any other kind shows the Dialog in
    * third, which is where the SplashActivity constructor puts the update dialog.
    */
   public void show() {
      switch (this.kind) {
      case 11:
         try {
            if (!((Activity) this.first).isFinishing()) {
               Dialog dialog = (Dialog) this.second;
               // A dialog that is already showing is left alone, so the animator is not restarted.
               if (dialog != null && !dialog.isShowing()) {
                  ((ObjectAnimator) this.fifth).start();
                  ((Dialog) this.second).show();
               }
            }
         } catch (Exception e) {
         }
         return;
      default:
         ((Dialog) this.third).show();
      }

   }

   /**
    * Kind 11 loading dialog. The back key can cancel it, but touches outside it cannot. Its slots
    * hold the activity, the dialog, the spinner image, the tips text and the animator.
    */
   public Coordinator(Activity activity) {
      this.kind = 11;
      this.first = activity;
      LanguageHelper.setAppLanguage(activity);
      this.second = new Dialog(activity, R.style.dialog_style);
      View view = LayoutInflater.from(activity).inflate(R.layout.cuckoo_dialog_loading, null);
      ((Dialog) this.second).setContentView(view);
      Window window = ((Dialog) this.second).getWindow();
      window.getAttributes();
      window.setGravity(17);
      ((Dialog) this.second).setCanceledOnTouchOutside(false);
      ((Dialog) this.second).setCancelable(true);
      this.third = (ImageView) view.findViewById(R.id.iv_loading_icon);
      TextView tips = (TextView) view.findViewById(R.id.tv_loading_tips);
      this.fourth = tips;
      tips.setText(ResUtils.getString(R.string.cuckoo_loading_more));
      // The icon rotates from 360 to 0 degrees once per second at constant speed and repeats until
      // dismiss cancels it.
      ObjectAnimator animator = ObjectAnimator.ofFloat((ImageView) this.third, "rotation", new float[]{360.0F, 0.0F});
      animator.setDuration(1000L);
      animator.setInterpolator(new LinearInterpolator());
      animator.setRepeatCount(-1);
      this.fifth = animator;
   }

   /**
    * Kind 0 holds the database helper plus two ConfigEntry and two BoundedQueue objects built with
    * the values shown.
    */
   public Coordinator(Context context) {
      this.kind = 0;
      this.first = DatabaseHelper.Companion.getInstance(context);
      this.second = new ConfigEntry(15);
      this.third = new BoundedQueue(14);
      this.fourth = new ConfigEntry(14);
      this.fifth = new BoundedQueue(15);
   }

   /**
    * Stores the arguments as given. onCancel expects a View in first, a ViewGroup in second and a
    * Runnable in third.
    */
   public Coordinator(Object fifth, KeyEvent.Callback first, Object second, Runnable third, Object fourth, int kind) {
      this.kind = kind;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Uses a new private Object as the lock in fifth.
    */
   public Coordinator(FirebaseProvider provider, FirebaseAuth auth) {
      this(provider, auth, new Object());
   }

   /**
    * Kind 5 starts with an empty tenant-to-task map in first. second stays null.
    */
   public Coordinator(FirebaseProvider provider, FirebaseAuth auth, Object lock) {
      this.kind = 5;
      this.first = new HashMap<>();
      this.third = provider;
      this.fourth = auth;
      this.fifth = lock;
   }

   /**
    * Kind 12 update dialog, which neither the back key nor an outside touch can close. The message
    * replaces the layout text only when non-empty. The button in fifth is handled by
    * ActionClickListener with this object and 4.
    */
   public Coordinator(SplashActivity activity, String message) {
      this.kind = 12;
      this.first = activity;
      this.third = new Dialog(activity, R.style.DialogUpdate);
      View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
      ((Dialog) this.third).setContentView(view);
      Window window = ((Dialog) this.third).getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      window.setGravity(17);
      DeviceUtil.getScreenWidth(activity);
      DeviceUtil.getScreenHeight(activity);
      window.setAttributes(attributes);
      ((Dialog) this.third).setCanceledOnTouchOutside(false);
      ((Dialog) this.third).setCancelable(false);
      this.fourth = (TextView) view.findViewById(R.id.tv_update_msg);
      if (!TextUtils.isEmpty(message)) {
         ((TextView) this.fourth).setText(message);
      }
      View button = (TextView) view.findViewById(R.id.tv_update_btn);
      this.fifth = button;
      button.setOnClickListener(new ActionClickListener(this, 4));
   }

   /**
    * Uses the shared ApiClientFactory.
    */
   public Coordinator(Handler handler, ConfigSource sessionSource) {
      this(handler, sessionSource, ApiClientFactory.getInstance());
   }

   public Coordinator(Handler handler, ConfigSource sessionSource, ApiClientFactory factory) {
      this.kind = 15;
      this.first = factory;
      this.second = handler;
      this.third = sessionSource;
      // Each cache holds at most 20 entries. parseTweet stores its results in the one in fifth.
      this.fourth = new LruCache(20);
      this.fifth = new LruCache(20);
   }
}
