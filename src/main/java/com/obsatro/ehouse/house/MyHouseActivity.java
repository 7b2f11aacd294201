/*
 * Hosts MyHouseFragment and wires its presenter through a Dagger component. Taps on the identity
 * button become a HouseEvent, which the fragment handles. The fragment is created only on a fresh
 * start; after recreation the restored instance is looked up and injected again.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerMyHouseComponent;
import com.obsatro.ehouse.di.modules.MyHouseModule;

import org.greenrobot.eventbus.EventBus;

public class MyHouseActivity extends BaseSwipBackAppCompatActivity {

	@Override
	protected int getLayout() {
		return R.layout.activity_my_house;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// On recreation the FragmentManager has already restored the fragment, so adding a new one
		// would stack a duplicate. Injection still has to run, because the restored instance's
		// presenter field starts out null.
		if (savedInstanceState == null) {
			MyHouseFragment myHouseFragment = new MyHouseFragment();
			addFragment(R.id.fragmentContainer, myHouseFragment);
			initializeInjector(myHouseFragment);
		} else {
			MyHouseFragment myHouseFragment = (MyHouseFragment) getSupportFragmentManager()
					.findFragmentById(R.id.fragmentContainer);
			if (myHouseFragment != null) {
				initializeInjector(myHouseFragment);
			}
		}
	}

	private void initializeInjector(MyHouseFragment myHouseFragment) {
		// The return value of getHousePresenter is not kept; the module receives the fragment,
		// which relies on its presenter being set before onViewCreated.
		DaggerMyHouseComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.myHouseModule(new MyHouseModule(myHouseFragment)).build()
				.getHousePresenter();
	}

	@OnClick({ R.id.btn_identity })
	public void onClick() {
		EventBus.getDefault().post(new HouseEvent());
	}
}
