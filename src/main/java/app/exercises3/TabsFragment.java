/*
 * Hosts a seven-page ViewPager2 with a TabLayout whose tabs use custom icon views, and updates a
 * title TextView when a tab is selected. TabsPagerAdapter creates the page fragment for each
 * position, TabLayoutMediator asks onConfigureTab for each tab's view, and the selection listener
 * maps the same positions to title strings. The three position switches and getItemCount must stay
 * in step. For example, position 3 gets ExerciseListFragment3, the musculo5 icon and the musculo_5
 * title.
 */
package app.exercises3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import syrelin.fitnessballroutines.medicineballworkout.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class TabsFragment extends Fragment {
    TabsPagerAdapter pagerAdapter;
    /**
     * Assigned in onCreateView and changed afterwards only by the tab selection listener.
     */
    TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);

        titleText = view.findViewById(R.id.txt_ejr);
        ViewPager2 pager = view.findViewById(R.id.pager);
        // Pages are child fragments of this fragment and follow its lifecycle, so they go through
        // getChildFragmentManager rather than the activity's manager.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.notifyDataSetChanged();
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = view.findViewById(R.id.tabs);

        // Each tab gets its own inflated view because a view can have only one parent. Inflating
        // with a null root leaves them detached until setCustomView places them. The drawable
        // numbers skip 4 and 8, so the variable names and drawable suffixes do not match tab
        // positions.
        View tabOne = getLayoutInflater().inflate(R.layout.customtab, null);
        tabOne.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo1);
        View tabTwo = getLayoutInflater().inflate(R.layout.customtab, null);
        tabTwo.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo2);
        View tabThree = getLayoutInflater().inflate(R.layout.customtab, null);
        tabThree.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo3);
        View tabFive = getLayoutInflater().inflate(R.layout.customtab, null);
        tabFive.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo5);
        View tabSix = getLayoutInflater().inflate(R.layout.customtab, null);
        tabSix.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo6);
        View tabSeven = getLayoutInflater().inflate(R.layout.customtab, null);
        tabSeven.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo7);
        View tabEl = getLayoutInflater().inflate(R.layout.customtab, null);
        tabEl.findViewById(R.id.icon).setBackgroundResource(R.drawable.musculo9);

        // The mediator calls this for each position while it populates the tabs. A position
        // outside 0 to 6 would leave its tab without a custom view, which cannot happen while
        // getItemCount returns 7.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setCustomView(tabOne);
                        break;
                    case 1:
                        tab.setCustomView(tabTwo);
                        break;
                    case 2:
                        tab.setCustomView(tabThree);
                        break;
                    case 3:
                        tab.setCustomView(tabFive);
                        break;
                    case 4:
                        tab.setCustomView(tabSix);
                        break;
                    case 5:
                        tab.setCustomView(tabSeven);
                        break;
                    case 6:
                        tab.setCustomView(tabEl);
                        break;
                }
            }
        });
        // Attaching links the pager and the tabs and creates the tabs; without it the TabLayout
        // stays empty.
        mediator.attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Titles are looked up by position, with string suffixes 1, 2, 12, 5, 6, 7 and 13
                // for positions 0 to 6. Reordering pages means reordering this switch as well.
                // Reselecting a tab leaves the title unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        titleText.setText(R.string.musculo_1);
                        break;
                    case 1:
                        titleText.setText(R.string.musculo_2);
                        break;
                    case 2:
                        titleText.setText(R.string.musculo_12);
                        break;
                    case 3:
                        titleText.setText(R.string.musculo_5);
                        break;
                    case 4:
                        titleText.setText(R.string.musculo_6);
                        break;
                    case 5:
                        titleText.setText(R.string.musculo_7);
                        break;
                    case 6:
                        titleText.setText(R.string.musculo_13);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        return view;
    }

    /**
     * Builds each page fresh on request. FragmentStateAdapter may discard off-screen pages and
     * call createFragment again, so a page must not rely on being created only once.
     */
    static class TabsPagerAdapter extends FragmentStateAdapter {
        ArrayList<Fragment> fragments = new ArrayList<>();

        public TabsPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // The plain Fragment is only a fallback for positions the switch does not cover, and
            // none occur while getItemCount returns 7.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new ExerciseListFragment();
                    break;
                case 1:
                    fragment = new RoutineFragment();
                    break;
                case 2:
                    fragment = new ExerciseListFragment2();
                    break;
                case 3:
                    fragment = new ExerciseListFragment3();
                    break;
                case 4:
                    fragment = new RoutineFragment2();
                    break;
                case 5:
                    fragment = new ExerciseListFragment4();
                    break;
                case 6:
                    fragment = new ExerciseListFragment5();
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Fixes the page count; it must match the cases in createFragment, onConfigureTab and
            // the title listener.
            return 7;
        }
    }
}
