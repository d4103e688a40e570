/*
 * Sets up the two-page tab screen and then starts three asynchronous requests whose results arrive
 * through listeners. It attaches a TwoPageAdapter to the ViewPager2, registers TabListener and
 * PageSelectedCallback, and posts a DelayedTask after 1600 ms. It then runs a task on
 * FirebaseMessaging's executor and asks the Installations component to fetch an id. Finally, it
 * requests update info through a shared UpdateComponent that is built lazily. The resulting task,
 * whether it fails at once or completes later, is handed to an UpdateInfoListener on the main
 * executor.
 */
package com.syleza.blueprint_200_hadith;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.ui.DelayedTask;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import core.CoreApp;

import app.compat.CompatActivity;
import compat.TaskRunnable;

import listeners.ActivityListener;

import components.UpdateComponent;

import installations.Installations;
import installations.InstallationsApi;

import java.util.ArrayList;

import tabs.TabListener;
import tabs.PageSelectedCallback;

import tasks.MainExecutors;
import tasks.TaskResult;
import tasks.TaskSource;

import update.UpdateComponents;
import update.UpdateManager;
import update.UpdateService;

import javax.inject.Provider;
import updatecore.ServiceConnector;
import updatecore.UpdateLogger;
import updatecore.UpdateRequest;

import shared.SharedHelper;

import modules.ContextModule;

import errors.InstallError;

import callbacks.UpdateInfoListener;

import app.hadith.TwoPageAdapter;

public class tabbed_activity extends CompatActivity {

    public static final int defaultIndex = 0;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public final String token_tag = "TAG for token";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabbed_activity);

        Toolbar toolbar = findViewById(R.id.maroon_toolbar_tabbed_activity);
        setToolbar(toolbar);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager2);

        FragmentManager fragmentManager = fragments.getManager();
        TwoPageAdapter adapter = new TwoPageAdapter(fragmentManager, lifecycle);
        viewPager.setAdapter(adapter);

        // Only the second tab gets the custom_tabs background; the first keeps the layout's
        // default.
        tabLayout.getTabAt(1).view.setBackground(getDrawable(R.drawable.custom_tabs));

        // Register the tab listener once
        TabListener tabListener = new TabListener(this, 1);
        ArrayList selectedListeners = tabLayout.selectedListeners;
        // Duplicates are detected through TabListener's equality, so a fresh instance is added
        // unless an equal one is already registered.
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }
        viewPager.pageChangeCallbacks.callbacks.add(new PageSelectedCallback(2,this));

        // The no-argument constructor uses the calling thread's looper, which here is the main
        // thread running onCreate.
        Handler handler = new Handler();
        handler.postDelayed(
                new DelayedTask(21,this),
                1600
        );

        // Messaging token
        FirebaseMessaging messaging;
        // getInstance runs while holding the class lock, which serializes it with any other code
        // that locks the same class object.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
        }
        // The runnable receives tokenSource so it can complete the task whose success listener is
        // attached on the next line.
        TaskSource tokenSource = new TaskSource();
        messaging.executor.execute(new TaskRunnable(messaging, 13, tokenSource));
        tokenSource.task.addSuccessListener(new SharedHelper(14, this));

        CoreApp app = CoreApp.getDefault();
        // Called before app.components is read below.
        app.checkAlive();
        ((Installations) app.components.get(InstallationsApi.class))
                    .fetchId().addSuccessListener(new ActivityListener(8,this));

        //PlayCore Library

        //Initial Request
        Context context = getApplicationContext();

        // below line is for initializing reference
        // when creating our manager class.
        UpdateComponent component;
        // Builds the shared UpdateComponent at most once under the class lock, so concurrent
        // callers cannot create two; every later call reuses the cached one.
        synchronized (UpdateComponents.class) {
            if (UpdateComponents.component == null) {
                SharedHelper builder = new SharedHelper(0);
                Context appContext = context.getApplicationContext();
                // Prefers the application context so the cached component, which outlives this
                // activity, does not hold the activity; the given context is used only when
                // getApplicationContext returns null.
                builder.module = new ContextModule(appContext != null ? appContext : context);
                UpdateComponents.component = builder.build();
            }
            component = UpdateComponents.component;
        }
        UpdateManager manager = (UpdateManager) ((Provider) component.managerProvider).get();

        String packageName = manager.context.getPackageName();

        UpdateLogger logger = UpdateService.LOG;
        UpdateService service = manager.service;
        ServiceConnector connector = service.connector;
        TaskResult task;
        // Without a connector the request cannot be posted, so the task is failed immediately with
        // error code -9.
        if (connector == null) {
            Object[] errorArgs = {-9};
            // The message is built only if the PlayCore tag is enabled at the error level.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", errorArgs));
            }
            InstallError error = new InstallError(-9);
            task = new TaskResult();
            task.setError(error);
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskSource infoSource = new TaskSource();
            // The request is wrapped twice: the inner one carries the service and package name,
            // the outer one carries the connector, and only the outer one is posted to the
            // connector's handler.
            UpdateRequest request = new UpdateRequest(service, infoSource, packageName, infoSource);
            UpdateRequest postedRequest = new UpdateRequest(connector, infoSource, infoSource, request);
            connector.getHandler().post(postedRequest);
            // This task is returned before the posted request has run, because post only queues it
            // on the handler.
            task = infoSource.task;
        }

        UpdateInfoListener appUpdateListener =
                    new UpdateInfoListener(this,17,manager);

        // Both branches leave task set, so the listener is attached the same way for the immediate
        // -9 failure and for the posted request.
        task
                .addListener(MainExecutors.MAIN,appUpdateListener);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
