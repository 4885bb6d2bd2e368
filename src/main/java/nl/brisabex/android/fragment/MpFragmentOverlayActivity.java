/*
 * Base for overlay activities, which show no navigation drawer and no toolbar search. Setting a
 * layout also wires the toolbar, whose close icon posts a sticky FinishOverlayEvent naming the
 * last resumed activity's class. Every overlay that receives this event on the main thread closes
 * itself. The back button closes only the current overlay. Closing can play a slide-down exit when
 * the intent asks for it.
 */
package nl.brisabex.android.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import de.greenrobot.event.EventBus;

import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;

public abstract class MpFragmentOverlayActivity extends MpFragmentActivity
{

	/**
	 * Intent extra key; when true, closeSelf replaces the default exit transition with a
	 * slide-down one.
	 */
	public static final String EXIT_WITH_ANIMATION = "exit_with_animation";

	protected Toolbar toolbar;

	public void closeSelf()
	{
		finish();

		if (hasExitAnimationEnabled())
		{
			// Applied right after finish so it overrides the transition for this exit.
			overridePendingTransition(R.anim.stay, R.anim.slide_down_out);
		}
	}

	@Override
	public boolean shouldShowNavigationDrawer()
	{
		return false;
	}

	protected void finishOverlayActivities()
	{
		// Sticky, so the event stays available to subscribers that register after it is posted.
		EventBus.getDefault().postSticky(new FinishOverlayEvent(
				((MpApplication)MpApplication.getInstance()).lastResumedActivity.getClass().getName()));
	}

	public Toolbar getToolbar()
	{
		return toolbar;
	}

	protected boolean hasExitAnimationEnabled()
	{
		// False when there is no intent, no extras, or the extra is absent.
		return getIntent() != null && getIntent().getExtras() != null &&
				getIntent().getExtras().getBoolean(EXIT_WITH_ANIMATION);
	}

	@Override
	public boolean hasSearchInToolbar()
	{
		return false;
	}

	@Override
	public void onEventMainThread(FinishOverlayEvent event)
	{
		closeSelf();
	}

	@Override
	public void onBackPressed()
	{
		closeSelf();
	}

	@Override
	public void setContentView(int layoutResId)
	{
		super.setContentView(layoutResId);
		// The toolbar can only be found after the layout has been inflated.
		setToolBar();
	}

	protected void setToolBar()
	{
		// Toolbar wiring is skipped when there is no action bar at all.
		if (getSupportActionBar() != null)
		{
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			if (toolbar != null)
			{
				setSupportActionBar(toolbar);
				getSupportActionBar().setHomeButtonEnabled(true);
				toolbar.setNavigationIcon(R.drawable.close_white);
				toolbar.setNavigationOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						finishOverlayActivities();
					}
				});
			}
		}
	}
}
