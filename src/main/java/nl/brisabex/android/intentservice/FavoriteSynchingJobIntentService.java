package nl.brisabex.android.intentservice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.MpBaseJobService;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.service.MpJobIntentServiceCode;

/**
 * Refreshes the signed-in user's favorites off the main thread; the favorites controller reports
 * the result with a sticky FavoritesReceivedEvent.
 */
public class FavoriteSynchingJobIntentService extends MpBaseJobService {

    public static void syncFavoritesInBackground() {
        MpBaseJobService.enqueueWork(FavoriteSynchingJobIntentService.class, MpJobIntentServiceCode.FAVORITE_SYNCING_JOB_INTENT_SERVICE);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        MpApplication.getInstance().getMyFavoritesController().refresh();
    }
}
