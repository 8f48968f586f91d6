/*
 * Package-private callback receiving a clicked View and an int argument.
 */
package app.classes;

import android.view.View;

interface ItemClickListener {
     void onItemClick(View view, int i);
}
