/*
 * Lists the entries counted by fav_count in table bacelastbl, opens one in Educontent when tapped,
 * removes one from a row button, and links to Search. refresh() is the only loader: it opens the
 * database, fills the parallel arrays name and tedad, installs a new adapter and closes the
 * database, and both onCreate and the remove button go through it.
 */
package com.valtevia.notfeapp;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class List_fav extends ListActivity {
    /**
     * Parallel to tedad: index i of both arrays describes list row i.
     */
    private String [] name ;
    private String [] tedad ;
    private Database db ;
    private ImageView back ;
    private ImageView search ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_fav);


        db = new Database(this);
        refresh();

        back = findViewById(R.id.fav_back);
        search = findViewById(R.id.fav_search);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent search = new Intent(List_fav.this,Search.class);
                startActivity(search);
            }
        });

    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {

        Intent go = new Intent(this, Educontent.class);
        go.putExtra("title", name[position]);
        go.putExtra("tedad", tedad[position]);
        startActivity(go);

    }



    private void refresh(){
        db.open();
        // The count sizes both arrays; entry i is then read with fav_display for i from 0 to ns-1.
        int ns = db.fav_count("bacelastbl");
        // finish() only schedules closing. The rest of this method still runs and sets an adapter
        // over empty arrays.
        if (ns == 0)
        {
            finish();
            Toast.makeText(getApplicationContext(), "صفحه ی علاقه مندی شما خالی می باشد." ,Toast.LENGTH_SHORT).show();
        }
        name = new String[ns];
        tedad = new String[ns];
        for (int i = 0; i < ns; i++)
        {
            name[i] = db.fav_display("bacelastbl",i,1);
            // Concatenation turns the int page count into text, e.g. 12 becomes "12", to fit the
            // String array.
            tedad[i] =""+ db.page_count("bacelastbl", name[i]);
        }
        // A new adapter is needed after a removal, because the previous adapter still wraps the
        // old name array.
        setListAdapter(new arraya());
        db.close();
    }
    class arraya extends ArrayAdapter<String> {
        public arraya() {
            super(List_fav.this, R.layout.row_fav, name);
        }
        @Override
        public  View getView(final int position, View convertview, ViewGroup parent){
            View row = getLayoutInflater().inflate(R.layout.row_fav, parent, false);
            TextView nameT = row.findViewById(R.id.row_fav_name);
            ImageView closer = row.findViewById(R.id.row_fav_closer);
            // removes the entry from favourites and reloads the list
            closer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    db.open();
                    db.fav_update("bacelastbl",name[position],"0");
                    db.close();
                    refresh();
                }
            });
            nameT.setText(name[position]);
            return row ;
        }
    }
}
