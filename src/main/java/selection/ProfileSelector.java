/*
 * Chooses one Profile from a candidate list and records it, going by weight first and measured
 * score second. selectBest sorts the list and drops profiles whose mode or encryption method
 * matches no SsMode or SsEncMethod value. It then walks weights from 99 down, and within each
 * weight pickTopScored returns the highest-scoring profile if its score is positive; when no
 * weight has one, a random profile of the highest weight is chosen. testLatencies sets scores
 * beforehand by running measureProfile for every profile and blocking until all report back. It
 * also copies the scores into LATENCY_CACHE, which SocketLatencyProbe writes too.
 */
package selection;

import callback.ResultCallback;

import app.probe.ServerProber;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.SsEncMethod;
import com.github.shadowsocks.database.SsMode;
import com.github.shadowsocks.e_2;
import com.github.shadowsocks.f_2;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.jetbrains.annotations.NotNull;

/**
 * 线路选择器
 */
public class ProfileSelector {

    public static final String TAG = ProfileSelector.class.getSimpleName();
    public static final int TIMEOUT_MS = 2000;
    /**
     * Concurrent map from an address string to the last measured time, written both by
     * testLatencies and by SocketLatencyProbe.measureMultipleSockets.
     */
    public static Map<String, Long> LATENCY_CACHE = new ConcurrentHashMap<>();
    /**
     * Weights index an array of this size, so the weights the selection handles run from 0 to 99.
     */
    public static final int MAX_WEIGHT = 100;

    /**
     * 获取最优的线路
     */
    @Nullable
    public static Profile selectBest(final List<Profile> profiles) {
        if (profiles != null && profiles.size() > 0) {
            // Uses Profile's natural ordering, which fixes the order of profiles inside each
            // weight group; the later score sort is stable, so this order breaks ties between
            // equal scores.
            Collections.sort(profiles);
            removeUnsupported(profiles);

            // Counting profiles per weight lets the loop skip empty weights and size each group
            // list exactly.
            int[] counts = new int[MAX_WEIGHT];
            for (Profile profile : profiles) {
                counts[profile.getWeight()] += 1;
            }

            List<Profile> topWeightProfiles = null;
            // Highest weight first: a positive score at weight 80 wins over any score at weight
            // 50.
            for (int weight = MAX_WEIGHT - 1; weight >= 0; weight--) {
                if (counts[weight] > 0) {
                    List<Profile> weightProfiles = new ArrayList<>(counts[weight]);
                    for (Profile profile : profiles) {
                        if (profile.getWeight() == weight) {
                            weightProfiles.add(profile);
                        }
                    }
                    // 都没有测速分数时，从最高权重的线路中随机选择
                    if (topWeightProfiles == null) {
                        topWeightProfiles = weightProfiles;
                    }
                    Profile best = pickTopScored(weightProfiles);
                    if (best != null) {
                        return best;
                    }
                }
            }
            // Reached when removeUnsupported left no profiles, so no weight had a group.
            if (topWeightProfiles == null) {
                return null;
            }
            // Example: three top-weight profiles give nextInt(3), an index from 0 to 2; a single
            // profile skips Random and uses 0.
            final int index = topWeightProfiles.size() > 1 ? new Random().nextInt(topWeightProfiles.size()) : 0;
            return saveBestServer(topWeightProfiles.get(index));
        }
        return null;
    }

    @NonNull
    public static Profile saveBestServer(@NotNull Profile profile) {
        // Logs the chosen profile and hands its host, port, ISO code, group id and gip to
        // MMKVStore.a, then returns the same profile so callers can return it in one expression.
        e_2.g(TAG, "final best server, url = " + profile.getFormattedAddress() + ", country = " + profile.getIsoCode()
                + ", score = " + profile.getScore()
                + ", weight = " + profile.getWeight()
                + ", gip = " + profile.getGip());
        MMKVStore.a.q(profile.getHost());
        MMKVStore.a.s(profile.getRemotePort());
        MMKVStore.a.r(profile.getIsoCode());
        MMKVStore.a.p(profile.getGroupId());
        MMKVStore.a.o(profile.getGip());
        return profile;
    }

    public static void removeUnsupported(@NonNull List<Profile> profiles) {
        // The accepted strings come from every enum constant, so a new SsMode or SsEncMethod value
        // widens what survives; the list is changed in place and must therefore be mutable.
        List<SsMode> ssModes = Arrays.asList(SsMode.values());
        List<String> supportedSSModes = new ArrayList<>();
        for (SsMode ssMode : ssModes) {
            supportedSSModes.add(ssMode.getMode());
        }
        List<SsEncMethod> ssEncMethods = Arrays.asList(SsEncMethod.values());
        List<String> supportedSSEncMethods = new ArrayList<>();
        for (SsEncMethod method : ssEncMethods) {
            supportedSSEncMethods.add(method.getMethod());
        }
        Iterator<Profile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            Profile profile = iterator.next();
            if (!supportedSSModes.contains(profile.getMode())) {
                iterator.remove();
            } else if (!supportedSSEncMethods.contains(profile.getMethod())) {
                iterator.remove();
            }
        }
    }

    @Nullable
    public static Profile pickTopScored(List<Profile> weightProfiles) {
        // Sorts the caller's list in place, largest score first; index 0 is read, so the list must
        // not be empty, which selectBest ensures.
        Collections.sort(weightProfiles, (o1, o2) -> compareByScore(o1, o2));
        final Profile topScored = weightProfiles.get(0);
        // A score of 0 or below gives null, so selectBest moves on to the next lower weight.
        if (topScored != null && topScored.getScore() > 0) {
            return saveBestServer(topScored);
        }
        return null;
    }

    public static long getCachedLatency(String key) {
        Long latency = LATENCY_CACHE.get(key);
        // Unknown keys read as 0 rather than null.
        if (latency == null) {
            return 0;
        }
        return latency;
    }

    @WorkerThread
    public static void testLatencies(final Context context, final List<Profile> profiles) {
        // Returns at once on a null context or a null or empty list, leaving all scores untouched.
        if (context == null || profiles == null || profiles.size() <= 0) {
            return;
        }
        long start = System.currentTimeMillis();
        int count = profiles.size();
        // One count per profile, and both callbacks count down, so await returns only after every
        // submitted measurement has reported back.
        CountDownLatch latch = new CountDownLatch(count);
        e_2.g(TAG, "connection test size " + count);
        for (int i = 0; i < count; i++) {
            final Profile item = profiles.get(i);
            f_2.c().a(() -> measureProfile(context, item), new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long value) {
                    // Only success changes the score; a failed measurement keeps the profile's
                    // previous score.
                    item.setScore(value);
                    latch.countDown();
                }

                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    latch.countDown();
                }
            });
        }

        try {
            // Blocks the calling thread, hence worker-thread only; an interrupt is only printed,
            // and caching goes on with whatever scores are set.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Caches every profile's score under its formatted address, including profiles whose
        // measurement failed.
        for (Profile p : profiles) {
            cacheLatency(p.getFormattedAddress(), p.getScore());
        }
        long cost = System.currentTimeMillis() - start;
        e_2.g(TAG, "connection test cost time is " + cost);
    }

    public static void clearLatencyCache() {
        LATENCY_CACHE.clear();
    }

    public static int compareByScore(Profile first, Profile second) {
        // Arguments are swapped so larger scores come first: scores 30 and 50 order as 50, then
        // 30.
        return Long.valueOf(second.getScore()).compareTo(Long.valueOf(first.getScore()));
    }

    public static Long measureProfile(Context context, Profile profile) throws Exception {
        // Its return value becomes the profile's score in testLatencies.
        return ServerProber.testMultipleConnections(context, profile);
    }

    public static void cacheLatency(String ipPort, long latency) {
        LATENCY_CACHE.put(ipPort, latency);
    }
}
