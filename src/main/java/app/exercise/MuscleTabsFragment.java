/*
 * Hosts a seven-page swipeable pager whose tabs use custom views with different icon backgrounds,
 * and whose tab selection sets a single title TextView. onCreateView builds the pager and its
 * adapter, inflates one tab view per page, and then lets TabLayoutMediator pair each tab with a
 * page by position. A selection listener changes the title text for each position. Three position
 * switches (tab icons, titles and MuscleTabsAdapter.createFragment) must stay aligned index by
 * index, and each covers exactly positions 0 to 6, matching getItemCount.
 */
package app.exercise;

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

public class MuscleTabsFragment extends Fragment {

   /**
    * Set in onCreateView and afterwards written only by the tab selection listener.
    */
   TextView titleText;
    MuscleTabsAdapter pagerAdapter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_tabs, container, false);

        titleText = rootView.findViewById(R.id.txt_ejr);

        ViewPager2 viewPager = rootView.findViewById(R.id.pager);


        // The adapter is built on the child fragment manager and this fragment's lifecycle, so the
        // page fragments are owned by this fragment and live with it, not with the hosting
        // activity.
        pagerAdapter = new MuscleTabsAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);

        // Each tab gets its own inflated copy of the customtab layout, because a view can have
        // only one parent and each copy is attached to a single tab. Inflating with a null parent
        // leaves the attaching to TabLayout, and only the icon background differs between the
        // seven copies.
        View tab1 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon1 = tab1.findViewById(R.id.icon);
        icon1.setBackgroundResource(R.drawable.musculo1);

        View tab2 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon2 = tab2.findViewById(R.id.icon);
        icon2.setBackgroundResource(R.drawable.musculo2);

        View tab3 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon3 = tab3.findViewById(R.id.icon);
        icon3.setBackgroundResource(R.drawable.musculo3);

        View tab4 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon4 = tab4.findViewById(R.id.icon);
        icon4.setBackgroundResource(R.drawable.musculo5);

        View tab5 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon5 = tab5.findViewById(R.id.icon);
        icon5.setBackgroundResource(R.drawable.musculo6);

        View tab6 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon6 = tab6.findViewById(R.id.icon);
        icon6.setBackgroundResource(R.drawable.musculo7);

        View tab7 = getLayoutInflater().inflate(R.layout.customtab, null);
        View icon7 = tab7.findViewById(R.id.icon);
        icon7.setBackgroundResource(R.drawable.musculo9);

        // attach() fills the TabLayout with one tab per adapter item and calls onConfigureTab for
        // each position, so position i gets view tab(i+1). For example, position 3 gets tab4 with
        // the musculo5 icon.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        View v = tab1;
                        switch (position) {
                            case 0:
                                v = tab1;
                                break;
                            case 1:
                                v = tab2;
                                break;
                            case 2:
                                v = tab3;
                                break;
                            case 3:
                                v = tab4;
                                break;
                            case 4:
                                v = tab5;
                                break;
                            case 5:
                                v = tab6;
                                break;
                            case 6:
                                v = tab7;
                                break;
                            default:
                                // Positions beyond 6 cannot occur while getItemCount returns 7;
                                // returning here would leave such a tab without a custom view.
                                return;
                        }
                        tab.setCustomView(v);
                    }
                }
        ).attach();
        // This listener is registered after attach(), so it reacts only to selections made once
        // the tabs exist. Unselect and reselect do nothing, so tapping the current tab leaves the
        // title as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            public void onTabReselected(TabLayout.Tab tab)
            {
            }
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Maps each position to a title string; for example, position 2 shows
                // R.string.musculo_12, and a position outside 0 to 6 keeps the previous title.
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
                    default:
                        break;
                }
            }

        });
    return rootView;
    }
    /**
     * Supplies page fragments on demand. FragmentStateAdapter may destroy and recreate pages, so
     * createFragment builds a fresh instance on each call.
     */
    static class MuscleTabsAdapter extends FragmentStateAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();

        public MuscleTabsAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }
        @NonNull
        @Override
        public Fragment createFragment(int position)
        {
            // An empty Fragment is the fallback for any position not listed below, so the method
            // never returns null, as its @NonNull contract requires.
            Fragment frag = new Fragment();
            switch (position) {
                case 0:
                    frag = new WordListFragment();
                    break;
                case 1:
                    frag = new ExerciseFragment();
                    break;
                case 2:
                    frag = new ExerciseListFragment();
                    break;
                case 3:
                    frag = new ExerciseListFragment2();
                    break;
                case 4:
                    frag = new ExerciseFragment2();
                    break;
                case 5:
                    frag = new ExerciseFragment3();
                    break;
                case 6:
                    frag = new ExerciseListFragment3();
                    break;
                default:
                    break;
            }
            return frag;
        }

        @Override
        public int getItemCount() {
            // The page count bounds the positions passed to createFragment and to the mediator's
            // onConfigureTab, so changing it means extending all three switches.
            return 7;
        }


    }

}
