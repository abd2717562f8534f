// Stand-in for RxPermissions 0.9 (not served): emits each permission's current state; no system dialog is shown.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** One Permission per name, in order, read when subscribed. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Permission> result = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
                result.add(new Permission(name, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
            }
            return Observable.fromIterable(result);
        });
    }

    /** One Permission for all names: granted when all are, a rationale when any asks for one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(each -> {
            List<String> names = new ArrayList<>();
            boolean granted = true;
            boolean rationale = false;
            for (Permission permission : each) {
                names.add(permission.name);
                granted &= permission.granted;
                rationale |= permission.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", names), granted, !granted && rationale);
        }).toObservable();
    }
}
