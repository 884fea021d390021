/*
 * Builds and holds app-wide objects, each created lazily on first access from the given context.
 * Several lazy holders are passed still unevaluated into other constructors, so a dependency is
 * built only once its value is read. Property delegates expose the preferences file and the
 * main-thread handler as plain values.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

class AppServices(
    private val application: Application,
    val context: Context,
) : ImpressionSource {
    /**
     * Private-mode preferences file, opened once; getSharedPreferences below reads it through the
     * delegate.
     */
    val sharedPreferences =
        lazy {
            context.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE)
        }

    val getSharedPreferences: SharedPreferences by sharedPreferences

    /**
     * Handler bound to the main looper, so work posted to it runs on the UI thread.
     */
    val handler =
        lazy {
            Handler(Looper.getMainLooper())
        }

    val getHandler: Handler by handler

    val base64Wrapper = Base64Wrapper()

    val ellipsisListener =
        lazy {
            EllipsisListener(
                context,
            )
        }

    val constantProvider =
        lazy {
            ConstantProvider
        }

    val gameListFragment2 =
        lazy {
            GameListFragment2()
        }

    val fontType =
        lazy {
            FontType(context)
        }

    val gameListFragment =
        lazy {
            GameListFragment(context)
        }

    val dailyTaskHolder =
        lazy {
            DailyTaskHolder(
                context,
                gameListFragment2,
            )
        }

    val fontLoader =
        lazy {
            FontLoader(
                fontType,
            )
        }

    val searchResultsRunnable =
        lazy {
            SearchResultsRunnable(
                gameListFragment,
            )
        }

    val checkinDateAdapter =
        lazy {
            CheckinDateAdapter(
                dailyTaskHolder,
            )
        }

    val dragClickListener =
        lazy {
            DragClickListener(
                searchResultsRunnable,
            )
        }

    /**
     * Takes three lazy holders, including the main-thread handler, rather than their built values.
     */
    val textSlideAnimation =
        lazy {
            TextSlideAnimation(
                handler,
                checkinDateAdapter,
                dragClickListener,
            )
        }
}
