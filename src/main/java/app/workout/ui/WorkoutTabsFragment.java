/*
 * Hosts seven exercise pages in a swipeable ViewPager2 linked to a TabLayout, with an icon on each
 * tab and a header title that follows the selected tab. onCreateView builds the pager adapter and
 * inflates seven custom tab views, which TabLayoutMediator assigns by position. It then attaches
 * the mediator and a selection listener that sets the title text. Positions 0 to 6 tie together
 * the page created in createFragment, the tab view picked in onConfigureTab and the title chosen
 * in onTabSelected. Adding or reordering a page therefore means changing all three switches and
 * getItemCount together.
 */
package app.workout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import syrelin.fitnessballroutines.medicineballworkout.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class WorkoutTabsFragment extends Fragment {


    /**
     * Header text view, updated by the tab selection listener.
     */
    TextView title;
    TabsPagerAdapter pagerAdapter;

    /**
     * The system needs a public no-argument constructor to recreate the fragment.
     */
    public WorkoutTabsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new page fragment for each position on demand. The fragment manager and lifecycle
     * passed in decide who owns and restores those pages.
     */
    static class TabsPagerAdapter extends FragmentStateAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();


        public TabsPagerAdapter(@NonNull FragmentManager fragmentManager,
                                @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // This fallback is reached only for positions outside 0 to 6, which getItemCount never
            // produces.
            Fragment f = new Fragment();


            // Position 3 is ExerciseFragment, and positions 4 to 6 continue the numbered list
            // classes. From index 3 on, the class numbering therefore no longer equals position
            // plus one.
            switch (position){

                case 0:
                    f= new ExerciseListFragment();
                    break;
                case 1:
                    f= new ExerciseListFragment2();
                    break;
                case 2:
                    f= new ExerciseListFragment3();
                    break;
                case 3:
                    f= new ExerciseFragment();
                    break;
                case 4:
                    f= new ExerciseListFragment4();
                    break;
                case 5:
                    f= new ExerciseListFragment5();
                    break;
                case 6:
                    f= new ExerciseListFragment6();
                    break;


            }

            return f;

        }

        @Override
        public int getItemCount() {
            // Must match the number of cases handled by createFragment and by the tab and title
            // switches.
            return 7;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs,container,false);

        title = view.findViewById(R.id.txt_ejr);

        ViewPager2 pager = view.findViewById(R.id.pager);


        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the activity.
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager(),getLifecycle());

        pagerAdapter.notifyDataSetChanged();

        // The adapter must be set before the mediator is attached.
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = view.findViewById(R.id.tabs);

        // Each tab gets its own inflated view, with the icon drawn as its background. The view is
        // inflated with no parent so that the tab can adopt it.
        View item1  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon1  = item1.findViewById(R.id.icon);
        icon1.setBackgroundResource(R.drawable.musculo1);

        View item2  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon2  = item2.findViewById(R.id.icon);
        icon2.setBackgroundResource(R.drawable.musculo2);

        View item3  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon3  = item3.findViewById(R.id.icon);
        icon3.setBackgroundResource(R.drawable.musculo3);

        // The icons skip musculo4 and musculo8, so a drawable's number is not its tab position.
        View item4  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon4  = item4.findViewById(R.id.icon);
        icon4.setBackgroundResource(R.drawable.musculo5);

        View item5  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon5  = item5.findViewById(R.id.icon);
        icon5.setBackgroundResource(R.drawable.musculo6);

        View item6  = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon6  = item6.findViewById(R.id.icon);
        icon6.setBackgroundResource(R.drawable.musculo7);

        View item7 = this.getLayoutInflater().inflate(R.layout.customtab,null);
        View icon7  = item7.findViewById(R.id.icon);
        icon7.setBackgroundResource(R.drawable.musculo9);


        // Called for each tab as the mediator builds the tabs; positions 0 to 6 pick the matching
        // prebuilt view.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                View item = null;

                switch (position){

                    case 0:
                        item = item1;

                        break;
                    case 1:
                        item = item2;

                        break;
                    case 2:
                        item = item3;

                        break;
                    case 3:
                        item = item4;

                        break;
                    case 4:
                        item = item5;

                        break;
                    case 5:
                        item = item6;

                        break;
                    case 6:
                        item = item7;

                        break;

                    // Any other position keeps the tab's default view.
                    default:
                        return;

                }
                tab.setCustomView(item);
            }
        });
        // Creates the tabs from the adapter and keeps tab selection and page scrolling in sync.
        tabLayoutMediator.attach();

        // Registered after attach, so only selections made from this point on update the title.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Title strings follow their own numbering: position 2 uses musculo_12 and
                // position 6 uses musculo_13, while every other position uses the same number as
                // its icon.
                switch (tab.getPosition()){

                    case 0:
                        title.setText(R.string.musculo_1);
                        break;
                    case 1:
                        title.setText(R.string.musculo_2);
                        break;
                    case 2:
                        title.setText(R.string.musculo_12);
                        break;
                    case 3:
                        title.setText(R.string.musculo_5);
                        break;
                    case 4:
                        title.setText(R.string.musculo_6);
                        break;
                    case 5:
                        title.setText(R.string.musculo_7);
                        break;
                    case 6:
                        title.setText(R.string.musculo_13);
                        break;


                }

            }
        });



        return view;
    }
}
