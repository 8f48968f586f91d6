/*
 * Builds a seven-page swipe view whose pages, tab icons and title strings are all matched by
 * position. TabsPagerAdapter creates a new page fragment for each position. TabLayoutMediator then
 * creates one tab per page and gives each tab its own icon view. A selection listener writes the
 * matching title string into titleText. The page switch, the icon switch and the title switch all
 * key on positions 0 to 6, so adding or reordering a page means changing all three along with
 * getItemCount.
 */
package app.exercise.list2;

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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import syrelin.fitnessballroutines.medicineballworkout.R;

public class TabsFragment extends Fragment {
    /**
     * Found in onCreateView and written only by the tab-selection listener.
     */
    TextView titleText;

    /**
     * Built with the child fragment manager and this fragment's lifecycle, so the page fragments
     * are children of this fragment.
     */
    static class TabsPagerAdapter extends FragmentStateAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();

        public TabsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // This plain Fragment is returned only for a position outside 0 to 6, which a count of
            // 7 never lets the pager request.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new ExerciseListFragment();
                    break;
                case 1:
                    fragment = new WorkoutFragment();
                    break;
                case 2:
                    fragment = new ExerciseListFragment2();
                    break;
                case 3:
                    fragment = new ExerciseFragment();
                    break;
                case 4:
                    fragment = new ExerciseListFragment3();
                    break;
                case 5:
                    fragment = new WorkoutFragment2();
                    break;
                case 6:
                    fragment = new ExerciseListFragment4();
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The mediator creates one tab per page, so this count decides how many tabs exist.
            return 7;
        }
    }

    TabsPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_tabs, group, false);


        titleText = view.findViewById(R.id.txt_ejr);
        ViewPager2 pager = view.findViewById(R.id.pager);
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.notifyDataSetChanged();
        pager.setAdapter(pagerAdapter);

        TabLayout tabStrip = view.findViewById(R.id.tabs);

        // Each tab gets its own customtab view, inflated with no parent and attached later through
        // setCustomView.
        View v0 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image0 = v0.findViewById(R.id.icon);
        image0.setBackgroundResource(R.drawable.musculo1);

        View v1 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image1 = v1.findViewById(R.id.icon);
        image1.setBackgroundResource(R.drawable.musculo2);

        View v2 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image2 = v2.findViewById(R.id.icon);
        image2.setBackgroundResource(R.drawable.musculo3);

        // The variable suffixes follow the drawable names, not the tab positions: v5 goes to
        // position 3, v6 to 4, v7 to 5 and v9 to 6.
        View v5 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image5 = v5.findViewById(R.id.icon);
        image5.setBackgroundResource(R.drawable.musculo5);

        View v6 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image6 = v6.findViewById(R.id.icon);
        image6.setBackgroundResource(R.drawable.musculo6);

        View v7 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image7 = v7.findViewById(R.id.icon);
        image7.setBackgroundResource(R.drawable.musculo7);

        View v9 = getLayoutInflater().inflate(R.layout.customtab, null);
        View image9 = v9.findViewById(R.id.icon);
        image9.setBackgroundResource(R.drawable.musculo9);

        // attach creates tabs from the adapter's item count and calls onConfigureTab once per
        // position. A position with no case returns without setting a custom view.
        new TabLayoutMediator(tabStrip, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                View view;
                switch (position) {
                    case 0:
                        view = v0;
                        break;
                    case 1:
                        view = v1;
                        break;
                    case 2:
                        view = v2;
                        break;
                    case 3:
                        view = v5;
                        break;
                    case 4:
                        view = v6;
                        break;
                    case 5:
                        view = v7;
                        break;
                    case 6:
                        view = v9;
                        break;
                    default:
                        return;
                }
                tab.setCustomView(view);
            }
        }).attach();

        // Maps the value of tab.getPosition() to a title string. The string ids are not in index order: 2
        // shows musculo_12 and 6 shows musculo_13. Any other value leaves the title as it was.
        tabStrip.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

            // Unselecting or reselecting does nothing, so the title changes only when a different
            // tab becomes selected after this listener is added.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        return view;
    }
}
