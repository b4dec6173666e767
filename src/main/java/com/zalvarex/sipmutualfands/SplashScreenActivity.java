/*
 * Decides which screen opens at launch. After a two-second delay it reads a stored user id; with
 * none it opens MainActivity, otherwise a background task asks the backend for that user's type
 * over HTTP. The answer routes to the admin dashboard, the user dashboard or the waiting screen,
 * while a failed request or an unknown type shows a toast and opens MainActivity. Every path
 * finishes the splash activity, so Back never returns to it.
 */
package com.zalvarex.sipmutualfands;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zalvarex.sipmutualfands.admin.DashboardAdminActivity;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.WaitingUsersActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * The query string is appended after the trailing slash, e.g. userId 42 gives
     * ...user_api.php/?action=getUserType&userId=42.
     */
    static final String BASE_URL = "http://app-backend.example/SIP%20App/users%20db/user_api.php/";
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // checkLoggedInUser treats a missing userId key in this preferences file as logged out.
        sharedPreferences = getSharedPreferences("user_prefs", MODE_PRIVATE);

        // Handle system window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding by the system bar insets keeps the layout from drawing under the status and
            // navigation bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Add a delay of 2 seconds before checking user status
        new Handler().postDelayed(this::checkLoggedInUser, 2000);
    }

    private void checkLoggedInUser() {
        String userId = sharedPreferences.getString("userId", null);
        // Only the presence of an id is checked here; whether it is still valid is left to the
        // backend request.
        if (userId != null) {
            // User is logged in, check user type
            new CheckUserTypeTask().execute(BASE_URL + "?action=getUserType&userId=" + userId);
        } else {
            // Redirect to MainActivity
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
            finish();
        }
    }

    private void showErrorToast() {
        Toast.makeText(this, "Failed to retrieve user data", Toast.LENGTH_SHORT).show();
        // Redirect to MainActivity after the error
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }


    /**
     * doInBackground does the network call off the main thread; onPostExecute runs back on the
     * main thread, where starting activities is allowed.
     */
    private class CheckUserTypeTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();

                // Any non-200 status skips parsing and falls through to return null, the same as
                // an exception.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;

                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    reader.close();

                    // Parse JSON response
                    JSONObject jsonResponse = new JSONObject(result.toString());
                    // A response without a userType key throws JSONException, which the catch
                    // below turns into a null result.
                    return jsonResponse.getString("userType");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // null is the single failure signal that onPostExecute turns into the error toast.
            return null;
        }

        @Override
        protected void onPostExecute(String userType) {
            if (userType != null) {
                // The type strings must match the backend exactly; any other value, including a
                // different case, goes to the error path.
                switch (userType) {
                    case "admin":
                        // Redirect to DashboardAdminActivity
                        startActivity(new Intent(SplashScreenActivity.this, DashboardAdminActivity.class));
                        break;
                    case "validUser":
                        // Redirect to DashboardUserActivity
                        startActivity(new Intent(SplashScreenActivity.this, DashboardUserActivity.class));
                        break;
                    case "user":
                        // Redirect to WaitingUsersActivity
                        startActivity(new Intent(SplashScreenActivity.this, WaitingUsersActivity.class));
                        break;
                    default:
                        // Unknown user type
                        showErrorToast();
                        break;
                }
                finish(); // Close the splash screen to prevent going back
            } else {
                showErrorToast(); // Show error message if userType is null
            }
        }

    }
}
