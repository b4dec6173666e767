/*
 * Helpers the tests share: waiting on the main looper for asynchronous replies, reading backend
 * rows over plain HTTP, writing a session, and driving views the way a user would. waitFor
 * underlies nextActivity and the tests' waits. fetch, row and balance read data straight from the
 * endpoints without going through the app.
 */
package com.zalvarex.sipmutualfands;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for the stand-in backend's answers, and reading its data. */
public final class TestSupport {
    /**
     * The endpoints whose JSON arrays fetch, row and balance read.
     */
    public static final String USERS = "https://server.example/SIP%20App/users%20db/fetchUsers.php";
    public static final String DEPOSITS = "https://app.example/api/deposit/fetchDeposit.php";
    public static final String WITHDRAWALS = "https://server.example/SIP%20App/withraw/fetchWithdraw.php";

    private TestSupport() {}

    /** Runs the main looper until the condition holds: requests run on their own threads and answer on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // About 20 seconds in all; a condition that never holds ends in an AssertionError.
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs the callbacks the request threads have posted before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            // The short sleep gives network threads time to answer between idles.
            Thread.sleep(20);
        }
    }

    public static SharedPreferences session(String userId, String email) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        // commit writes before returning, so an activity built next reads this session.
        prefs.edit().putString("userId", userId).putString("email", email).commit();
        return prefs;
    }

    public static String nextActivity(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later call waits for a later
        // start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    public static JSONArray fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The body must be a JSON array, or JSONArray throws.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static JSONObject row(String url, String field, String value) throws Exception {
        JSONArray rows = fetch(url);
        for (int i = 0; i < rows.length(); i++) {
            // Returns the first match. getString throws for a row that lacks the field.
            if (rows.getJSONObject(i).getString(field).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        // null when nothing matches, so balance throws NullPointerException for an unknown email.
        return null;
    }

    public static double balance(String email) throws Exception {
        return row(USERS, "email", email).getDouble("mainAmount");
    }

    /** Types into an emptied field key by key, each character going in where the cursor is. */
    public static void typeKeys(EditText field, String keys) {
        field.setText("");
        for (char key : keys.toCharArray()) {
            // Inserting at the cursor fires the text watchers once per key, as typing does, unlike
            // a single setText.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }

    /** The row view that the list's adapter makes for a position. */
    @SuppressWarnings("unchecked")
    public static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is made and bound apart from the list, so its view is neither attached nor
        // laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Long-presses a row and picks an entry of the menu that pops up. */
    public static void choose(View row, int menuItemId) {
        row.performLongClick();
        // The long press must have shown a PopupMenu. Its item is then run as if tapped, with no
        // flags.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(menuItemId, 0);
    }
}
