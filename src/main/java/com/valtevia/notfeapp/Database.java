/*
 * Wraps a prebuilt SQLite file shipped in the assets. useable copies that file into the databases
 * directory when it cannot be opened there, and open/close manage a separate read-write connection
 * in mydb, which every query method uses. Callers must call open before a batch of queries and
 * close after it. Most read methods group rows by name, so each entry appears once, then move to
 * an index and return one column.
 */
package com.valtevia.notfeapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Database extends SQLiteOpenHelper{

	public final String path="data/data/com.valtevia.notfeapp/databases/";
	public final String Name="bacelasdb";
	private final Context mycontext;
	public SQLiteDatabase mydb;
	
	public Database(Context context) {
		super(context, "bacelasdb", null, 1);
		mycontext=context;		
	}

	/**
	 * onCreate and onUpgrade are both empty because the schema comes with the copied file, not
	 * from code.
	 */
	@Override
	public void onCreate(SQLiteDatabase arg0) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		
	}
	
	// Copies the bundled database out of the assets when it is not there yet
	public void useable(){
		boolean check=checkdb();
		if(check){
		
		}
		else{
			// This call creates the databases directory, so the FileOutputStream below can create
			// the file. A failed copy is removed, so the next start copies again, and its error reaches
			// the caller.
			this.getReadableDatabase();
			try {
				copydatabase();
				
			} catch (IOException e) {
				new File(path+Name).delete();
				throw new RuntimeException(e);
			}
		}
		
		
	}
	
	public void open (){
		// The copied file is opened for reading and writing, on a separate connection from the
		// helper's own.
		mydb=SQLiteDatabase.openDatabase(path+Name, null, SQLiteDatabase.OPEN_READWRITE);
		
	}
	
	/**
	 * Closes only mydb, the connection that open made, and does not call the helper's own close.
	 * Calling it before open throws, because mydb is still null.
	 */
	@Override
	public void close(){
		mydb.close();
		
	}
	
	/**
	 * Counts the file as present when it opens read-only. Any SQLException, such as one for a
	 * missing file, counts as absent. The probe connection is closed before the method returns.
	 */
	public boolean checkdb(){
		SQLiteDatabase chekdb1=null;
		try{
			String dbpath=path+Name;
			chekdb1=SQLiteDatabase.openDatabase(dbpath, null, SQLiteDatabase.OPEN_READONLY);
			
		
		}catch (SQLException e) {
			
		}
		if(chekdb1!=null){
			chekdb1.close();
		}
		return chekdb1 !=null;
	}
	
	/**
	 * Streams the asset with the same name into path+Name in 1024-byte chunks until read returns
	 * no positive count; the target file is created or overwritten.
	 */
	public void copydatabase() throws IOException{
		OutputStream myoutput=new FileOutputStream(path+Name);
		byte[] buffer=new byte[1024];
		InputStream myinput=mycontext.getAssets().open(Name);
		int lent;
		while((lent=myinput.read(buffer))>0){
			myoutput.write(buffer,0,lent);
		}
		myinput.close();
		myoutput.flush();
		myoutput.close();
		
	}
	
    /**
     * Returns one row per name for the given topic, ordered by id. show is a 0-based index and col
     * a column index; an index past the end makes getString throw. Edu_list walks indexes
     * 0..count-1 with the same topic and grouping, so its indexes stay in range.
     */
    public String Display(String table,int show,int col,String names){

		Cursor sdb=mydb.rawQuery("select * from "+table+" where topic=? group by name "+" order by id",new String[]{names});
		
	
	  sdb.moveToPosition(show);
	  String clm=sdb.getString(col);
	  sdb.close();
	  return clm;
	  }
	
	public String searchDisplay(String table,int show,int col){

		Cursor sdb=mydb.rawQuery("select * from "+table+" group by name "+" order by id",null);
		
	
	  sdb.moveToPosition(show);
	  String clm=sdb.getString(col);
	  sdb.close();
	  return clm;
	  }
    
    
	/**
	 * Runs the same query as Display but in random order, so two calls with the same index can
	 * return different rows.
	 */
	public String ranDisplay(String table,int show,int col,String names){

		Cursor sdb=mydb.rawQuery("select * from "+table+" where topic=? group by name "+" order by random() ",new String[]{names});
		
	
	  sdb.moveToPosition(show);
	  String clm=sdb.getString(col);
	  sdb.close();
	  return clm;
	  }
    
	public Integer rancount(String table,String name,String topic){
		Cursor sdb=mydb.rawQuery("select * from "+table+" where topic=? group by "+name,new String[]{topic});
		int s=sdb.getCount();
		sdb.close();
		return s;
	}
	
    public Integer count(String table,String name,String topic){
		Cursor sdb=mydb.rawQuery("select * from "+table+" where topic=? group by "+name,new String[]{topic});
		int s=sdb.getCount();
		sdb.close();
		return s;
	}
    
    /**
     * Counts every row with this name, which is the entry's page count; Edu_list passes that count
     * on as "tedad".
     */
    public Integer page_count(String table, String name){
    	
    	Cursor cu=mydb.rawQuery("select * from "+table+" where name=? ", new String[]{name});
    	int s=cu.getCount();
		cu.close();
		return s;    	
    }
    
    /**
     * page must be a number, because it is placed directly into the SQL text. The method returns
     * column 2 of the first matching row; with no match, getString throws.
     */
    public String main_display(String table,String name,String page){
    	
    	Cursor cu=mydb.rawQuery("select * from "+table+" where name=? and Page="+page, new String[]{name});
    	cu.moveToFirst();
    	String s=cu.getString(2);
		cu.close();
		return s;    	
    }


	/**
	 * Updates every row with this name, so all pages of an entry share one fav value.
	 */
	public void fav_update(String table,String name,String v) {
		ContentValues cv=new ContentValues();
		cv.put("fav", v);
		mydb.update(table, cv, "name=?", new String[]{name});
		
	}
	
	public Integer fav_count(String table){
        
		
		Cursor cu=mydb.rawQuery("select * from "+table+" where fav=1 group by name", null);
		int s=cu.getCount();
		cu.close();
		return s; 
		
	}
	
	public String fav_display(String table,int show,int col){
		Cursor cu=mydb.rawQuery("select * from "+table+" where fav=1 group by name order by id", null);
    	
    	cu.moveToPosition(show);
    	String s=cu.getString(col);
    	
		cu.close();
		return s;
		
	}
	
	public Integer numfav_display(String table,String name,int col){
		Cursor cu=mydb.rawQuery("select * from "+table+" where name=?", new String[]{name});
    	
    	cu.moveToFirst();
    	int s=cu.getInt(col);
    	
		cu.close();
		return s;
		
		
	}
	
	/**
	 * filde is a column name placed into the SQL, and the surrounding % wildcards let word match
	 * anywhere in that column. Grouping by name counts each entry once.
	 */
	public Integer count_search(String word,String filde){
		
		Cursor cu=mydb.rawQuery("select * from bacelastbl where "+filde+" Like ? group by name", new String[]{"%"+word+"%"});
		int s=cu.getCount();
		cu.close();
		return s;
		
	}
	
	
    public String search(int i,int col,String word,String filde){
		
		Cursor cu=mydb.rawQuery("select * from bacelastbl where "+filde+" Like ? group by name order by id", new String[]{"%"+word+"%"});
		
		
		cu.moveToPosition(i);
		String s=cu.getString(col);
		cu.close();
		return s;
		
	}
	
	
	
	
	
}
