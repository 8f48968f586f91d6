/*
 * Builds a seven-page ViewPager2 tied to a TabLayout. Each tab shows a custom icon view, and a
 * title TextView changes when the selected tab changes. TabsPagerAdapter creates one page fragment
 * per position. The TabLayoutMediator callback gives each tab its icon view, and the selection
 * listener maps the same position to a title string. getItemCount and the three position switches
 * must agree; each handles positions 0 to 6.
 */
package exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * Written only by the tab selection listener below.
     */
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_tabs, container, false);
        title = vista.findViewById(R.id.txt_ejr);
        // Instantiate a ViewPager and a PagerAdapter.
        ViewPager2 pager = vista.findViewById(R.id.pager);
        // Using the child fragment manager and this fragment's lifecycle ties the pages to this
        // fragment, so they are created and destroyed with it rather than with the activity.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.notifyDataSetChanged();
        pager.setAdapter(pagerAdapter);

        TabLayout tabs = vista.findViewById(R.id.tabs);

        // Each tab inflates its own customtab view, because a view can have only one parent.
        // Passing a null root leaves it unattached until setCustomView places it in a tab. The
        // icons in tab order are musculo1, 2, 3, 5, 6, 7 and 9.
        View tabIcon = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon = tabIcon.findViewById(R.id.icon);
        icon.setBackgroundResource(R.drawable.musculo1);

        View tabIcon2 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon2 = tabIcon2.findViewById(R.id.icon);
        icon2.setBackgroundResource(R.drawable.musculo2);

        View tabIcon3 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon3 = tabIcon3.findViewById(R.id.icon);
        icon3.setBackgroundResource(R.drawable.musculo3);

        View tabIcon4 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon4 = tabIcon4.findViewById(R.id.icon);
        icon4.setBackgroundResource(R.drawable.musculo5);

        View tabIcon5 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon5 = tabIcon5.findViewById(R.id.icon);
        icon5.setBackgroundResource(R.drawable.musculo6);

        View tabIcon6 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon6 = tabIcon6.findViewById(R.id.icon);
        icon6.setBackgroundResource(R.drawable.musculo7);

        View tabIcon7 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon7 = tabIcon7.findViewById(R.id.icon);
        icon7.setBackgroundResource(R.drawable.musculo9);

        new TabLayoutMediator(tabs, pager,
                (tab, position) -> {
                    // The mediator calls this once for each position the adapter reports.
                    // Positions above 6 would get no custom view, but getItemCount keeps them from
                    // occurring.
                    switch(position){
                    case 0 :
                        tab.setCustomView(tabIcon);
                        break;
                    case 1 :
                        tab.setCustomView(tabIcon2);
                        break;
                    case 2 :
                        tab.setCustomView(tabIcon3);
                        break;
                    case 3 :
                        tab.setCustomView(tabIcon4);
                        break;
                    case 4 :
                        tab.setCustomView(tabIcon5);
                        break;
                    case 5 :
                        tab.setCustomView(tabIcon6);
                        break;
                    case 6 :
                        tab.setCustomView(tabIcon7);
                        break;
                }
            }
        ).attach();

        // This listener is added after attach(), so the first selection made while the mediator
        // filled the tabs has already happened. The title is therefore set here only on later
        // changes. Titles by position are musculo_1, 2, 12, 5, 6, 7 and 13.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0 :
                        title.setText(R.string.musculo_1);
                        break;
                    case 1 :
                        title.setText(R.string.musculo_2);
                        break;
                    case 2 :
                        title.setText(R.string.musculo_12);
                        break;
                    case 3 :
                        title.setText(R.string.musculo_5);
                        break;
                    case 4 :
                        title.setText(R.string.musculo_6);
                        break;
                    case 5 :
                        title.setText(R.string.musculo_7);
                        break;
                    case 6 :
                        title.setText(R.string.musculo_13);
                        break;
                }
            }

            // Unselecting or reselecting a tab leaves the title as it is.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        return vista;
    }

    static class TabsPagerAdapter extends FragmentStateAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();

        public TabsPagerAdapter(@NonNull FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // This plain Fragment is returned only for a position outside 0 to 6, which a count of
            // 7 never requests. Each call builds a new page instance; FragmentStateAdapter decides
            // when to call it.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new ExerciseFragment();
                    break;
                case 1:
                    fragment = new ExerciseListFragment();
                    break;
                case 2:
                    fragment = new ExerciseListFragment2();
                    break;
                case 3:
                    fragment = new ExerciseFragment2();
                    break;
                case 4:
                    fragment = new ExerciseListFragment3();
                    break;
                case 5:
                    fragment = new ExercisesFragment();
                    break;
                case 6:
                    fragment = new ExerciseFragment3();
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Must match the cases in createFragment and in both switches in onCreateView. Raising
            // it without adding cases gives blank pages and tabs with no icon or title.
            return 7;
        }
    }
}
