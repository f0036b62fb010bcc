/*
 * Activity-result contract that asks for several runtime permissions at once. createIntent packs
 * the names into the request-permissions action. getImmediateResult skips the request when every
 * permission is already granted. parseResult turns the returned names and grant codes into a map
 * from each name to a granted flag.
 */
package permission;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import androidx.collection.ArrayMap;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(String[] input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public final ResultContract.ImmediateResult getImmediateResult(ComponentActivity activity, String[] input) {
        ResultContract.ImmediateResult result;
        boolean granted;
        // A null or empty list is answered at once with an empty map.
        if (input == null || input.length == 0) {
            return new ResultContract.ImmediateResult<>(Collections.emptyMap());
        }
        boolean allGranted = true;
        ArrayMap results = new ArrayMap<>();
        for (String permission : input) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                granted = true;
            } else {
                granted = false;
            }
            results.put(permission, Boolean.valueOf(granted));
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            result = new ResultContract.ImmediateResult<>(results);
        } else {
            // null signals that at least one permission is missing; a partial map is never
            // returned.
            result = null;
        }
        return result;
    }

    @Override
    public final Map<String, Boolean> parseResult(Intent intent, int resultCode) {
        Map<String, Boolean> map;
        Map<String, Boolean> empty;
        // -1 is Activity.RESULT_OK. A cancelled result, or one without both arrays, falls through
        // to an empty map.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (!(intArrayExtra == null || stringArrayExtra == null)) {
                HashMap hashMap = new HashMap();
                // Names and grant codes are paired by index: names [A, B] with codes [0, -1] give
                // {A=true, B=false}. A repeated name keeps its last code.
                int last = stringArrayExtra.length - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        hashMap.put(stringArrayExtra[i], Boolean.valueOf(intArrayExtra[i] == 0));
                        int next = i + 1;
                        if (i >= last) {
                            break;
                        }
                        i = next;
                    }
                }
                map = hashMap;
                return map;
            }
        }
        empty = Collections.emptyMap();
        return empty;
    }
}
