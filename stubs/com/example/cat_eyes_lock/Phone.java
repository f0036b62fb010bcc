/*
 * Imitates the phone's activity handling under Robolectric: each started screen is built and set
 * up on a local stack, and after every step of main-looper time, sync() pushes screens the app
 * started, removes finished ones and hands back their results. Launch modes, intent flags, task
 * switching and process death are not modelled.
 */
package com.example.cat_eyes_lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/**
 * Stand-in for the phone and its user, under Robolectric: starts the app from its launcher intent,
 * keeps the activity stack that Android would keep (started screens, finished screens, results),
 * and taps, types and presses back the way a user does. Runs inside the Robolectric sandbox.
 */
public final class Phone {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Answers an intent that the app sends outside itself (another app, the camera, the gallery); true when handled. */
    public interface Outside {
        boolean handle(Phone phone, Activity from, ShadowActivity.IntentForResult sent);
    }

    /** The other apps of the phone: stand-ins add themselves here. */
    public final List<Outside> outside = new ArrayList<>();

    /**
     * The app reads the JVM's clock and the framework Robolectric's: a phone has one clock, so the
     * framework's is kept at or a little ahead of the JVM's (date pickers compare the two).
     */
    private static void keepClock() {
        long jvm = System.currentTimeMillis();
        if (ShadowSystem.currentTimeMillis() < jvm) {
            SystemClock.setCurrentTimeMillis(jvm + 1000);
        }
    }

    /** Starts the app as the launcher does, and lets it settle. */
    public Activity launch() {
        keepClock();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        start(intent);
        settle();
        return top();
    }

    /** Closes every screen, then starts the app again; saved settings and the stand-ins' data stay. */
    public Activity restart() {
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
        return launch();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top of the screen, if one is showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i).getContext()) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Activity owner(Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Runs the app's pending work (main thread, network replies, timers) for a while, as time passes. */
    public void settle() {
        settle(1500);
    }

    public void settle(long millis) {
        // network calls in flight get up to 20 s more of real time, as a user waits for a reply
        long deadline = System.currentTimeMillis() + 20000;
        for (long t = 0; t <= millis || (busy() && System.currentTimeMillis() < deadline); t += 50) {
            keepClock();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sync();
        }
    }

    /** True while the app has calls to the cloud in flight. */
    private static boolean busy() {
        try {
            java.lang.reflect.Field f = Class.forName("app.network.HttpReq").getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
            return d.runningCallsCount() + d.queuedCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Taps the view with this id name, or else the shown view whose text is this. */
    public void tap(String target) {
        View v = find(target);
        if (v == null) {
            throw new IllegalArgumentException("nothing to tap: " + target);
        }
        if (v instanceof CompoundButton && !v.hasOnClickListeners()) {
            ((CompoundButton) v).toggle();
        } else if (!v.hasOnClickListeners() && rowOf(v) != null) {
            View row = rowOf(v);
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
    }

    /** The list row that holds v, if v sits in a list. */
    private static View rowOf(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof AdapterView) {
                return p;
            }
        }
        return null;
    }

    /** Scrolls the list with this id name until row index (0 = first row) shows, as the user's swipe does. */
    public void scroll(String listId, int index) {
        View list = find(listId);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(index);
        } else if (index < ((AdapterView<?>) list).getFirstVisiblePosition() || index > ((AdapterView<?>) list).getLastVisiblePosition()) {
            ((AdapterView<?>) list).setSelection(index);
        }
        settle();
    }

    /** Taps row index of the list with this id name (0 = first row), scrolled to first. */
    public void row(String listId, int index) {
        scroll(listId, index);
        View list = find(listId);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.findViewHolderForAdapterPosition(index).itemView.performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            View child = av.getChildAt(index - av.getFirstVisiblePosition());
            if (child.hasOnClickListeners()) {
                child.performClick();
            } else {
                av.performItemClick(child, index, av.getItemIdAtPosition(index));
            }
        }
        settle();
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException("no text field: " + id);
        }
        ((EditText) v).setText(text);
        settle(200);
    }

    /** The back key: closes the dialog on top, else the screen. */
    public void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
    }

    /** What the dialog on top shows, as in screen(), or "". */
    public String dialogText() {
        String screen = screen();
        return screen.contains("== dialog") ? screen.substring(screen.indexOf("== dialog")) : "";
    }

    /** The screen as a user sees it: each visible text, and the id names of the views that take input. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity act = top();
        if (act == null) {
            return "(the app is closed)\n";
        }
        sb.append("== ").append(act.getClass().getSimpleName()).append('\n');
        dump(act.getWindow().getDecorView(), sb, "  ");
        Dialog d = dialog();
        if (d != null) {
            sb.append("== dialog\n");
            dump(d.getWindow().getDecorView(), sb, "  ");
        }
        return sb.toString();
    }

    /** Draws the screen, and the dialog on it, into a PNG. */
    public File png(File out) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.drawARGB(96, 0, 0, 0);
            canvas.save();
            // The dialog is always centred, whatever its window gravity or offsets, unlike
            // Android, which places the dialog window by its layout attributes.
            canvas.translate(Math.max(0, (bmp.getWidth() - dv.getWidth()) / 2f), Math.max(0, (bmp.getHeight() - dv.getHeight()) / 2f));
            dv.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    private View find(String target) {
        int id = context.getResources().getIdentifier(target, "id", context.getPackageName());
        Dialog d = dialog();
        List<View> roots = new ArrayList<>();
        if (d != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (View root : roots) {
            View v = id != 0 ? shownById(root, id) : null;
            if (v != null) {
                return v;
            }
            v = byText(root, target);
            if (v != null) {
                return clickable(v, root);
            }
        }
        return null;
    }

    /** A text inside a clickable row: the row takes the tap. */
    private static View clickable(View v, View root) {
        for (View p = v; p != root; p = (View) p.getParent()) {
            if (p.hasOnClickListeners() || p instanceof EditText || p instanceof CompoundButton) {
                return p;
            }
            if (!(p.getParent() instanceof View) || p.getParent() instanceof AdapterView) {
                break;
            }
        }
        return v;
    }

    /** The first shown view with this id (a hidden one only when none is shown). */
    private static View shownById(View root, int id) {
        View v = byId(root, id);
        return v != null ? v : root.findViewById(id);
    }

    private static View byId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void dump(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() > 0 && v.getResources() != null ? name(v) : "";
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        boolean input = v instanceof EditText || v.hasOnClickListeners() || v instanceof CompoundButton || v instanceof AbsListView
                || v instanceof RecyclerView;
        if (!text.isEmpty() || (input && !id.isEmpty())) {
            sb.append(indent);
            if (input && !id.isEmpty()) {
                sb.append('#').append(id).append(' ');
            }
            if (v instanceof EditText) {
                sb.append("[").append(text).append("]");
                CharSequence hint = ((EditText) v).getHint();
                if (text.isEmpty() && hint != null) {
                    sb.append(" (").append(hint).append(")");
                }
            } else if (v instanceof CompoundButton) {
                sb.append(((CompoundButton) v).isChecked() ? "[x] " : "[ ] ").append(text);
            } else {
                sb.append(text);
            }
            sb.append('\n');
        }
        if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            for (int i = 0; i < av.getChildCount(); i++) {
                sb.append(indent).append("  row ").append(av.getFirstVisiblePosition() + i).append(":\n");
                dump(av.getChildAt(i), sb, indent + "    ");
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb, indent + (v instanceof RecyclerView ? "  row " + i + ": " : ""));
            }
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Hands a result back to the screen that sent an intent outside the app. */
    public void reply(Activity from, ShadowActivity.IntentForResult sent, int resultCode, Intent data) {
        shadowOf(from).receiveResult(sent.intent, resultCode, data);
    }

    /** Opens one of the app's screens with this intent, as another app does. */
    public void open(Intent intent) {
        start(intent);
    }

    private void start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                if (!below.get().isFinishing()) {
                    // The screen below is only paused, and it stays paused for as long as it is
                    // covered, unlike Android, which also stops an activity once a full-screen one
                    // covers it.
                    below.pause();
                }
            }
            // A new activity is always built, whatever the intent's flags, unlike Android, which
            // can reuse or clear existing activities for flags such as FLAG_ACTIVITY_CLEAR_TOP or
            // for a singleTop launch mode.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        if (!a.isDestroyed()) {
            c.pause().stop().destroy();
        }
    }

    /** Does what Android does after the app's code ran: opens started screens, closes finished ones, hands back results. */
    private void sync() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
                // Only intents naming a component in the app's own package open an app screen
                // here. An implicit intent that one of the app's own activities could answer goes
                // to the outside handlers instead, unlike Android, which resolves it through
                // intent filters.
                if (started != null && started.intent.getComponent() != null
                        && started.intent.getComponent().getPackageName().equals(context.getPackageName())) {
                    requests.add(new Request(top, started));
                    start(started.intent);
                    changed = true;
                    continue;
                }
                if (started != null) {
                    for (Outside o : new ArrayList<>(outside)) {
                        if (o.handle(this, top, started)) {
                            break;
                        }
                    }
                    changed = true;
                    continue;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    // The finished screen is destroyed before the screen below resumes, unlike
                    // Android, where the finishing activity is paused, the one below resumes, and
                    // only then is the finished one stopped and destroyed.
                    close(c);
                    deliver(c.get());
                    if (wasTop && !stack.isEmpty() && !top().isFinishing()) {
                        stack.get(stack.size() - 1).resume();
                    }
                    changed = true;
                    break;
                }
            }
        }
    }

    private final List<Request> requests = new ArrayList<>();

    private static final class Request {
        final Activity from;
        final ShadowActivity.IntentForResult started;

        Request(Activity from, ShadowActivity.IntentForResult started) {
            this.from = from;
            this.started = started;
        }
    }

    private void deliver(Activity finished) {
        for (Request r : requests) {
            // The result goes to the first pending request whose intent is filterEquals to the
            // finished screen's intent, unlike Android, which returns it to the exact activity
            // record that made the request.
            if (r.started.requestCode >= 0 && r.started.intent.filterEquals(finished.getIntent()) && !r.from.isDestroyed()) {
                requests.remove(r);
                ShadowActivity s = shadowOf(finished);
                shadowOf(r.from).receiveResult(r.started.intent, s.getResultCode(), s.getResultIntent());
                return;
            }
        }
    }
}
