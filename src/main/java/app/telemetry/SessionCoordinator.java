/*
 * Keeps eleven untyped fields whose meaning depends on which constructor ran, and each method
 * casts them back to the types one constructor stored, so a method works only on an object built
 * the matching way. The Cache/Network constructor, add and start form a request queue. add puts
 * requests on the startedAt priority queue. A cache dispatcher thread passes requests it cannot
 * answer from the cache to endedAt, and four network dispatchers serve that queue and post results
 * through main-thread delivery. Other constructors wire a signal-provider graph, store a parcel
 * pipeline, copy session data for validation, or create resource dictionaries whose names are
 * remapped and merged into one map.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;

import com.google.android.gms.internal.ads.AdInfo;
import com.google.android.gms.internal.ads.ContextsProvider;
import com.google.android.gms.internal.ads.ParcelInput;
import com.google.android.gms.internal.ads.ParcelInputProvider;
import com.google.android.gms.internal.ads.ParcelStep;
import com.google.android.gms.internal.ads.PipelineConfig;
import com.google.android.gms.internal.ads.PipelineRunner;
import com.google.android.gms.internal.ads.PipelineStage;
import com.google.android.gms.internal.ads.PipelineStep;
import com.google.android.gms.internal.ads.SignalCollector;
import com.google.android.gms.internal.ads.SignalComponent;
import com.google.android.gms.internal.ads.SignalGeneratorFactory;
import com.google.android.gms.internal.ads.SignalObjectFactory;

import adconfig.AdConfiguration;

import adparams.SignalParams;

import common.ResourceDictionary;
import common.ResourceMap;
import common.ResourceName;
import common.ResourceValue;

import coroutines.CoroutineContexts;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import helpers.Strings;

import factories.SharedFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import providers.StaticFactory;

import report.AppInfo;
import report.DeviceInfo;
import report.EventList;
import report.OsInfo;
import report.Session;
import report.SessionData;
import report.UserInfo;

public final class SessionCoordinator {

    /**
     * Depending on the constructor, this holds an AtomicInteger sequence counter, a Context, a
     * PipelineRunner, a String or a ResourceDictionary.
     */
    public Object generator;
    public Object identifier;
    public Object startedAt;
    public Object endedAt;
    public Object crashed;
    public Object app;
    public Object user;
    public Object events;
    public Object os;
    public Object device;
    public Object generatorType;

    /**
     * No thread runs until start is called, and every dispatcher slot starts null. Responses are
     * delivered through a Handler on the main looper.
     */
    public SessionCoordinator(Cache cache, Network network) {
        ExecutorDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
        this.generator = new AtomicInteger();
        this.identifier = new HashSet<>();
        this.startedAt = new PriorityBlockingQueue<>();
        this.endedAt = new PriorityBlockingQueue<>();
        this.device = new ArrayList<>();
        this.events = new ArrayList<>();
        this.crashed = cache;
        this.app = network;
        // Four slots, matching the fixed loop bound in start.
        this.user = new NetworkDispatcher[4];
        this.generatorType = delivery;
    }

    /**
     * Records the request in the identifier set while holding that set's lock. It then gives the
     * request the next sequence number (the first request added gets 1). Only after that is the
     * request offered to the startedAt cache queue, where the cache dispatcher picks it up once
     * start has run.
     */
    public final void add(QueuedRequest request) {
        request.queue = this;
        synchronized ((Set) this.identifier) {
            ((Set) this.identifier).add(request);
        }
        request.sequence = ((AtomicInteger) this.generator).incrementAndGet();
        request.addMarker("add-to-queue");
        notifyListeners();
        ((PriorityBlockingQueue) this.startedAt).add(request);
    }

    /**
     * Needs the eleven-argument constructor: generator a PipelineRunner, device a SignalCollector,
     * user a ParcelInputProvider. The signals stage runs on an empty Bundle, and its result feeds
     * both the parcel stage and the ParcelStep.
     */
    public final PipelineStep loadRequestParcel() {
        PipelineRunner runner = (PipelineRunner) this.generator;
        PipelineStage signalsStage = PipelineStage.SIGNALS;
        PipelineStep signals = runner.run(signalsStage, ((SignalCollector) this.device).collect(new Bundle())).build();
        // The REQUEST_PARCEL run takes the already built signals step and the parcel input from
        // user. It then chains a ParcelStep that holds this coordinator and the same signals step.
        return ((PipelineRunner) this.generator).run(PipelineStage.REQUEST_PARCEL, signals, (ParcelInput) ((ParcelInputProvider) this.user).get()).then(new ParcelStep(3, this, signals)).build();
    }

    /**
     * Earlier threads are told to quit before new ones replace them, so
     * repeated calls leave one cache thread and four network threads referenced.
     */
    public final void start() {
        CacheDispatcher cacheDispatcher = (CacheDispatcher) this.os;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        NetworkDispatcher[] dispatchers = (NetworkDispatcher[]) this.user;
        // i is declared here but used only by the second loop, where it counts the new network
        // dispatchers from 0 to 3.
        int i = 0;
        for (int j = 0; j < 4; j++) {
            NetworkDispatcher dispatcher = dispatchers[j];
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
        // The cache dispatcher reads startedAt, checks the cache, and forwards requests that need
        // the network to endedAt.
        Thread thread = new CacheDispatcher((PriorityBlockingQueue) this.startedAt, (PriorityBlockingQueue) this.endedAt, (Cache) this.crashed, (ExecutorDelivery) this.generatorType);
        this.os = thread;
        thread.start();
        // All four network dispatchers take requests from the same endedAt queue and write into
        // the same cache.
        for (; i < 4; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher((PriorityBlockingQueue) this.endedAt, (Network) this.app, (Cache) this.crashed, (ExecutorDelivery) this.generatorType);
            ((NetworkDispatcher[]) this.user)[i] = dispatcher;
            dispatcher.start();
        }
    }

    /**
     * Returns normally only when the events list is empty. If the list has any element, the first
     * one makes it throw a ClassCastException carrying that element's class name, and add calls
     * this before it enqueues the request.
     */
    public final void notifyListeners() {
        synchronized ((List) this.events) {
            Iterator iterator = ((List) this.events).iterator();
            if (iterator.hasNext()) {
                throw new ClassCastException(iterator.next().getClass().getName());
            }
            return;
        }
    }

    /**
     * Builds a lazy provider graph. Context and configuration are wrapped as fixed providers, and
     * os, device and events become single-instance providers through DoubleCheck. generatorType is
     * a single-instance provider built from these together with the component's ad and instance
     * providers.
     */
    public SessionCoordinator(SignalComponent component, Context context, String label, AdConfiguration configuration) {
        this.crashed = this;
        this.endedAt = component;
        this.generator = context;
        this.identifier = configuration;
        this.startedAt = label;
        this.app = InstanceFactory.create(context);
        this.user = InstanceFactory.create(configuration);
        Provider componentProvider = ((SignalComponent) this.endedAt).component;
        this.os = DoubleCheck.provider(new SignalObjectFactory(componentProvider, 20));
        this.device = DoubleCheck.provider(StaticFactory.INSTANCE);
        Provider sharedProvider = DoubleCheck.provider(SharedFactory.INSTANCE);
        this.events = sharedProvider;
        Provider contextProvider = (Provider) this.app;
        SignalComponent parent = (SignalComponent) this.endedAt;
        Provider adProvider = parent.ad;
        Provider configurationProvider = (Provider) this.user;
        Provider instanceProvider = parent.instance;
        Provider queueProvider = (Provider) this.os;
        Provider staticProvider = (Provider) this.device;
        ContextsProvider contextsProvider = CoroutineContexts.PROVIDER;
        this.generatorType = DoubleCheck.provider(new SignalGeneratorFactory(contextProvider, adProvider, configurationProvider, instanceProvider, queueProvider, staticProvider, contextsProvider, sharedProvider, 2));
    }

    /**
     * loadRequestParcel reads only generator, user and device; the other eight arguments are just
     * stored.
     */
    public SessionCoordinator(PipelineRunner runner, AdInfo adInfo, ApplicationInfo applicationInfo, String label, ArrayList list, PackageInfo packageInfo, ParcelInputProvider parcelProvider, SignalParams signalParams, String extra, SignalCollector signalSource, PipelineConfig config) {
        this.generator = runner;
        this.identifier = adInfo;
        this.startedAt = applicationInfo;
        this.endedAt = label;
        this.crashed = list;
        this.app = packageInfo;
        this.user = parcelProvider;
        this.os = extra;
        this.device = signalSource;
        this.events = signalParams;
        this.generatorType = config;
    }

    // Maps a name to a fresh "Xi" name outside the reserved set, reusing earlier mappings
    public final ResourceName remap(ResourceName key) {
        // A null reserved set turns remapping off, so every key comes back as it is.
        if (((HashSet) this.os) == null) {
            return key;
        }
        ResourceName translated = (ResourceName) ((HashMap) this.generatorType).get(key);
        if (translated == null) {
            do {
                // events[0] is a counter shared by every call. For example, with the counter at 0
                // and Xi0 reserved, the result is Xi1 and the counter is left at 2.
                translated = new ResourceName("Xi" + ((int[]) this.events)[0]++, true);
            } while (((HashSet) this.os).contains(translated));
            ((HashMap) this.generatorType).put(key, translated);
        }
        return translated;
    }

    public SessionCoordinator(int variant) {
        // only variant 5 sets up the resource dictionaries
        if (variant != 5) {
            // For any other variant, every field stays null.
            return;
        }
        this.generator = new ResourceDictionary();
        this.identifier = new ResourceDictionary();
        this.startedAt = new ResourceDictionary();
        this.endedAt = new ResourceDictionary();
        this.crashed = new ResourceDictionary();
        this.app = new ResourceDictionary();
        this.user = new ResourceDictionary();
        // events becomes the one-element counter array that remap increments. device, os and
        // generatorType stay null, so toMap copies no base entries and remap returns keys
        // unchanged.
        this.events = new int[]{0};
    }

    /**
     * Gathers the name of each null required property into str, each name prefixed with a space;
     * endedAt, user, os, device and events may be null. For example, if only identifier is null,
     * str becomes " identifier" and the exception message is "Missing required properties:
     * identifier".
     */
    public final SessionData build() {
        String str = ((String) this.generator) == null ? " generator" : "";
        if (((String) this.identifier) == null) {
            str = str.concat(" identifier");
        }
        if (((Long) this.startedAt) == null) {
            str = Strings.append(str, " startedAt");
        }
        if (((Boolean) this.crashed) == null) {
            str = Strings.append(str, " crashed");
        }
        if (((AppInfo) this.app) == null) {
            str = Strings.append(str, " app");
        }
        if (((Integer) this.generatorType) == null) {
            str = Strings.append(str, " generatorType");
        }
        // An empty str means no required property was null.
        if (str.isEmpty()) {
            return new SessionData((String) this.generator, (String) this.identifier, (Long) this.startedAt, (Long) this.endedAt, (Boolean) this.crashed, (AppInfo) this.app, (UserInfo) this.user, (OsInfo) this.os, (DeviceInfo) this.device, (EventList) this.events, (Integer) this.generatorType);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Copies all eleven values from the session. A Session that is not a SessionData fails the
     * cast with ClassCastException.
     */
    public SessionCoordinator(Session session) {
        this.generator = ((SessionData) session).generator;
        this.identifier = ((SessionData) session).identifier;
        this.startedAt = ((SessionData) session).startedAt;
        this.endedAt = ((SessionData) session).endedAt;
        this.crashed = ((SessionData) session).crashed;
        this.app = ((SessionData) session).app;
        this.user = ((SessionData) session).user;
        this.os = ((SessionData) session).os;
        this.device = ((SessionData) session).device;
        this.events = ((SessionData) session).events;
        this.generatorType = ((SessionData) session).generatorType;
    }

    /**
     * Starts with the entries of the optional base dictionary in device, copied before any section
     * is added. It then places each of the seven dictionaries under its own section name.
     */
    public final ResourceMap toMap() {
        ResourceMap resources = new ResourceMap();
        ResourceDictionary base = (ResourceDictionary) this.device;
        if (base != null) {
            resources.entries.putAll(base.entries);
        }
        resources.putSection((ResourceDictionary) this.generator, ResourceName.FONT);
        resources.putSection((ResourceDictionary) this.identifier, ResourceName.XOBJECT);
        resources.putSection((ResourceDictionary) this.startedAt, ResourceName.COLOR_SPACE);
        resources.putSection((ResourceDictionary) this.endedAt, ResourceName.PATTERN);
        resources.putSection((ResourceDictionary) this.crashed, ResourceName.SHADING);
        resources.putSection((ResourceDictionary) this.app, ResourceName.EXT_GSTATE);
        resources.putSection((ResourceDictionary) this.user, ResourceName.PROPERTIES);
        return resources;
    }

    /**
     * Only the startedAt dictionary, which toMap places under COLOR_SPACE, receives entries here.
     * Each entry is stored under the remapped name, so repeated puts with one key reuse the same
     * translated name.
     */
    public final void putEntry(ResourceName key, ResourceValue value) {
        ResourceName translated = remap(key);
        ((ResourceDictionary) this.startedAt).put(translated, value);
    }

}
