/*
 * Shows every user fetched from a server in a searchable list and lets an admin change a user's
 * type. onCreateView starts a background GET whose JSON array fills userList and a copy,
 * filteredUserList, which backs the adapter; typing in the search box refilters that copy by email
 * substring. A long-press type change coming from the adapter updates the model in place, redraws
 * that row at once, then posts the new type to the server and reports the outcome with a toast.
 * Both network tasks build their results on a background thread and touch fragment state only in
 * onPostExecute.
 */
package com.zalvarex.sipmutualfands.admin.userList;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListAdminFragment extends Fragment implements UserAdapter.OnUserTypeChangeListener {

    private RecyclerView recyclerView;
    private EditText searchEt;
    private UserAdapter userAdapter;
    /**
     * Full fetched list; filter always scans this one, never the filtered copy.
     */
    private List<UserModel> userList;
    /**
     * The exact list object the adapter holds; it is cleared and refilled in place, so the adapter
     * keeps the same reference across filters.
     */
    private List<UserModel> filteredUserList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_list_admin, container, false);

        recyclerView = rootView.findViewById(R.id.recyUsrlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        userList = new ArrayList<>();
        filteredUserList = new ArrayList<>();
        searchEt = rootView.findViewById(R.id.searchEt);

        // The adapter is only created when this task finishes, so until then the RecyclerView has
        // none to show.
        new FetchUserDataTask().execute("https://server.example/SIP%20App/users%20db/fetchUsers.php");

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every text change, including deletions.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        return rootView;
    }

    private void filter(String text) {
        // Matching is a case-insensitive substring test, e.g. typing "ABC" keeps an email
        // containing "abc" anywhere in it.
        filteredUserList.clear();
        for (UserModel user : userList) {
            if (user.getEmail().toLowerCase().contains(text.toLowerCase())) {
                filteredUserList.add(user);
            }
        }
        // The adapter only exists once the user list has been loaded
        if (userAdapter != null) {
            // The same filteredUserList object is passed back, so updateList only triggers a full
            // redraw.
            userAdapter.updateList(filteredUserList);
        }
    }

    @Override
    public void onUserTypeChange(UserModel user, int position, String newType) {
        // UserModel objects are shared between userList and filteredUserList, so the new type
        // shows in both before the server replies; the server result only decides which toast
        // appears.
        user.setUserType(newType);
        userAdapter.notifyItemChanged(position);
        new UpdateUserTypeTask().execute(user);
    }

    /**
     * Downloads and parses the user array off the main thread; it returns null on any error so
     * onPostExecute can tell a failure from an empty list.
     */
    private class FetchUserDataTask extends AsyncTask<String, Void, List<UserModel>> {
        @Override
        protected List<UserModel> doInBackground(String... urls) {
            String urlString = urls[0];
            // This local list shadows the fragment's userList; the fragment's list is only changed
            // in onPostExecute on the main thread.
            List<UserModel> userList = new ArrayList<>();
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                // Lines are joined without newlines; JSON parsing needs no line breaks between
                // tokens.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                bufferedReader.close();

                JSONArray jsonArray = new JSONArray(result.toString());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws when a key is missing, so one incomplete record makes the
                    // catch below fail the whole fetch.
                    String uid = jsonObject.getString("uid");
                    String email = jsonObject.getString("email");
                    String userType = jsonObject.getString("userType");
                    String password = jsonObject.getString("password");
                    String timestamp = jsonObject.getString("timestamp");

                    UserModel userModel = new UserModel(uid, email , userType, password ,timestamp);
                    userList.add(userModel);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Disconnect runs on both the success and the error path.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return userList;
        }

        @Override
        protected void onPostExecute(List<UserModel> users) {
            if (users != null) {
                // Update RecyclerView with user data
                userList.clear();
                userList.addAll(users);
                filteredUserList.clear();
                filteredUserList.addAll(users);
                // A new adapter is built for each completed fetch over filteredUserList, which
                // starts as a full copy, so every user shows until text is typed.
                userAdapter = new UserAdapter(filteredUserList, UserListAdminFragment.this);
                recyclerView.setAdapter(userAdapter);
            } else {
                // On failure no adapter is attached and userList stays empty, so later searches
                // find nothing.
                Toast.makeText(recyclerView.getContext(), "Failed to retrieve user data", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts userId and userType as a JSON body and reports success only for HTTP 200 with a
     * parsable body that has a message key.
     */
    private class UpdateUserTypeTask extends AsyncTask<UserModel, Void, Boolean> {
        @Override
        protected Boolean doInBackground(UserModel... users) {
            boolean success = false;
            UserModel user = users[0];
            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL("https://server.example/SIP%20App/users%20db/updateUserType.php");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                // Needed before getOutputStream, which refuses to open a request body otherwise.
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/json");

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", user.getUid());
                jsonObject.put("userType", user.getUserType());

                OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
                writer.write(jsonObject.toString());
                writer.flush();
                writer.close();

                // Reading the response code completes the request and waits for the server's
                // reply.
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line);
                    }
                    bufferedReader.close();
                    JSONObject jsonResponse = new JSONObject(result.toString());
                    // getString throws if the body lacks message, and the catch then leaves
                    // success false even though the status was 200.
                    String message = jsonResponse.getString("message");
                    Log.i("UpdateUserTypeTask", message);
                    success = true;
                } else {
                    Log.e("UpdateUserTypeTask", "Response Code: " + responseCode);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                Toast.makeText(recyclerView.getContext(), "User type updated", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(recyclerView.getContext(), "Failed to update user type", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
