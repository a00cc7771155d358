package com.sollevan.squaregrid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.sollevan.squaregrid.imaging.ColorOverlayFilter;
import com.sollevan.squaregrid.imaging.DownsampledBitmapLoader;
import com.sollevan.squaregrid.touch.StickerFactory;
import com.sollevan.squaregrid.touch.StickerView;
import com.sollevan.squaregrid.touch.TouchListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class EditorActivity extends android.support.v4.app.n implements TouchListener {
    /**
     * These views are static, so they are shared by every instance of this activity and outlive
     * any single one.
     */
    static RelativeLayout gridLayout,canvasLayout;
    static PhotoSlot backdropView;
    static jp.co.cyberagent.android.gpuimage.aj gpuFilter ;
	public String folderName;
	private static int margin = 10;
	static CollageSlot panel1,panel2,panel3,panel4,panel5;
	AlertDialog alertDialog;
	ImageView closeHandle,borderImage,editButton;
	static ArrayList gridCells;
	ArrayList items;
	int cellHeight,lastIndex;
	RelativeLayout previewLayout;
	RelativeLayout bottomLayout,bottomLayer;
	Boolean dirty=false;
	private Bitmap bitmap1,bitmap2,bitmap3,bitmap4,bitmap5,bitmap6;
	/**
	 * colorHexList is filled from filter_array, yet each entry goes through Color.parseColor when
	 * a photo is placed. Every entry there must therefore be a valid color string.
	 */
	public ArrayList colorList2,colorHexList;
	private f_2 adView;Boolean adsEnabled=true;

	
	
	 /**
	  * Acts on the first StickerView that has children, then stops, so only one sticker changes
	  * per call. Errors on a child are swallowed and the loop moves on.
	  */
	 public void growSelected(){
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			 
		    			((StickerView) gridLayout.getChildAt(i)).changeSize(10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 public void shrinkSelected(){
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudge(-10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 public void moveSelectedDown(){
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudge(10);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	  /**
	   * Hides the bottom bar, then drops the first non-empty StickerView from both the layout and
	   * gridCells so the two stay in step.
	   */
	  public void removeSelected(){
		    for(int i=0;i<gridLayout.getChildCount();i++){
		    	try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    		    bottomLayout.setVisibility(View.GONE);
		    			StickerView view = (StickerView)gridLayout.getChildAt(i);
		    			view.removeAllViews();
		    			gridLayout.removeView(view);
		    			gridCells.remove(view);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }

		}
	 /**
	  * The filter type depends only on position in effect_array, so reordering that array changes
	  * which name maps to which filter. Entries past index 20 get no type set.
	  */
	 public void loadEffectItems(){
		    items = new ArrayList();
		    String[] strFilterArr = getResources().getStringArray(R.array.effect_array);
			for(int i=0;i<strFilterArr.length;i++) {
				
			     
				FilterItem item = new FilterItem(EditorActivity.this);
				item.setName(strFilterArr[i]);
				if (i == 0) {
					item.setFilterType(FilterType.NONE);
				} else if (i == 1) {
					item.setFilterType(FilterType.I_AMARO);
				} else if (i == 2) {
					item.setFilterType(FilterType.I_BRANNAN);
				} else if (i == 3) {
					item.setFilterType(FilterType.I_XPROII);
				} else if (i == 4) {
					item.setFilterType(FilterType.I_EARLYBIRD);
				} else if (i == 5) {
					item.setFilterType(FilterType.I_HEFE);
				} else if (i == 6) {
					item.setFilterType(FilterType.I_HUDSON);
				} else if (i == 7) {
					item.setFilterType(FilterType.I_INKWELL);
				} else if (i == 8) {
					item.setFilterType(FilterType.I_LOMO);
				} else if (i == 9) {
					item.setFilterType(FilterType.I_LORDKELVIN);
				} else if (i == 10) {
					item.setFilterType(FilterType.I_NASHVILLE);
				} else if (i == 11) {
					item.setFilterType(FilterType.I_RISE);
				} else if (i == 12) {
					item.setFilterType(FilterType.I_SIERRA);
				} else if (i == 13) {
					item.setFilterType(FilterType.I_SUTRO);
				} else if (i == 14) {
					item.setFilterType(FilterType.I_TOASTER);
				} else if (i == 15) {
					item.setFilterType(FilterType.I_VALENCIA);
				} else if (i == 16) {
					item.setFilterType(FilterType.I_WALDEN);
				} else if (i == 17) {
					item.setFilterType(FilterType.I_1977);
				} else if (i == 18) {
					item.setFilterType(FilterType.VIGNETTE);
				} else if (i == 19) {
					item.setFilterType(FilterType.LOOKUP_AMATORKA);
				} else if (i == 20) {
					item.setFilterType(FilterType.MONOCHROME);
				}
				items.add(item);
			}

		}
	   /**
	    * Empties every StickerView but leaves the empty views in the layout and in gridCells.
	    */
	   public void clearAllPhotos(){
		   for(int i=0;i<gridLayout.getChildCount();i++){
			    try{
			    	if(gridLayout.getChildAt(i) instanceof StickerView){
			    		
			    		((StickerView) gridLayout.getChildAt(i)).removeAllViews();
			    		
			    		
			    }
		    }catch(Exception ex){}
		    }
		   
		}
	   public void removeCloseHandle(){
		   try{
		    gridLayout.removeView(closeHandle);
		   }catch(Exception ex){}
		}
	   public void moveSelectedLeft(){
		   
		   for(int i=0;i<gridLayout.getChildCount();i++){
			   try {
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			((StickerView) gridLayout.getChildAt(i)).nudge(-10f);
		    			break;
		    		}
		    	}
		    	}catch(Exception ex){}
		    }
		   
		}
	   public void moveSelectedRight(){
		   
		   for(int i=0;i<gridLayout.getChildCount();i++){
			   try{
		    	if(gridLayout.getChildAt(i) instanceof StickerView){
		    		if(((StickerView) gridLayout.getChildAt(i)).getChildCount()!=0){
		    			
		    			((StickerView) gridLayout.getChildAt(i)).nudge(10f);
		    			break;
		    		}
		    	}
			   }catch(Exception ex){}
		    }
		   
		}
	   public void addPhotoFromAsset(String path){
	    	try {
	    		Bitmap bitmap=null;
	    		
	    		 BitmapFactory.Options options=new BitmapFactory.Options();
	    	        // The reflective field is only attempted on pre-Honeycomb builds, and its
	    	        // failure is ignored.
	    	        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
	    	            try{
	    	            	options.getClass().getField("inNativeAlloc").setBoolean(options, true);
	    	            } catch (Exception e) {
	    	            }
	    	        }
	    	        // Keeps the asset at its stored pixel size instead of scaling it to screen
	    	        // density.
	    	        options.inScaled=false;
	    	  	
	    			AssetManager assetManager = this.getApplicationContext().getAssets();
	    			InputStream istr;

	    			try {
	    			    istr = assetManager.open(path);
	    			    bitmap = BitmapFactory.decodeStream(istr,null,options);
	    			    istr.close();
	    			} catch (IOException e) {
	    			}
	    			 catch (OutOfMemoryError e){
		    			   
		    		   }
	    		
	    		final StickerView dslr = (StickerView)StickerFactory.create(0, EditorActivity.this);
	    	    dslr.attach(EditorActivity.this,previewLayout,bottomLayer,bottomLayout,borderImage,closeHandle,editButton);
	    		dslr.setImage(bitmap);
	    		
	    		
	    		// Width is fixed at cellHeight and height keeps the asset's aspect. With
	    		// cellHeight 200 and a 400x600 asset, the result is 200x300. A failed decode
	    		// leaves bitmap null, so this throws and the outer catch shows the toast.
	    		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(cellHeight,cellHeight*bitmap.getHeight()/bitmap.getWidth());
				lp.setMargins(0, canvasLayout.getHeight()/2, 0, 0);
	    		
	    		dslr.setLayoutParams(lp);
					
	    		gridLayout.addView(dslr);
	    	    gridCells.add(dslr);
	    	    // The tag set here is what removePhotoByTag and findPhotoByTag match on.
	    	    dslr.setTag(folderName);
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	   
	   public void setBackgroundFromAsset(String path){
	    	try {
	    		Bitmap bitmap=null;
	    		
	    		 BitmapFactory.Options options=new BitmapFactory.Options();
	    	        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
	    	            try{
	    	            	options.getClass().getField("inNativeAlloc").setBoolean(options, true);
	    	            } catch (Exception e) {
	    	            }
	    	        }
	    	        options.inScaled=false;
	    	  	
	    			AssetManager assetManager = this.getApplicationContext().getAssets();
	    			InputStream istr;

	    			try {
	    			    istr = assetManager.open(path);
	    			    bitmap = BitmapFactory.decodeStream(istr,null,options);
	    			    istr.close();
	    			} catch (IOException e) {
	    			}
	    			 catch (OutOfMemoryError e){
		    			   
		    		   }
	    			
	    			BitmapDrawable drawable=new BitmapDrawable(bitmap);
	    			// Repeats the asset on both axes, so a small pattern fills the whole canvas.
	    			drawable.setTileModeX(Shader.TileMode.REPEAT);
	    			drawable.setTileModeY(Shader.TileMode.REPEAT);
	    			
	    		canvasLayout.setBackgroundDrawable(drawable);
	    	
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	   
	   public void setBackgroundColorHex(String path){
	    	try {
	    			// parseColor throws on a malformed string. The catch turns that into the same
	    			// toast as a failed asset load.
	    			canvasLayout.setBackgroundColor(Color.parseColor(path));
	    	
	    } catch(Exception ex)
        {  Toast.makeText(this.getApplicationContext(),"Couln't make photo with this dress, please try again with other dress.",Toast.LENGTH_LONG).show();}
	    }
	  
	   public void removePhotoByTag(String tag){
		    for(int i=0;i<gridCells.size();i++){
		    	try {
		    	// A cell whose tag is null throws here, and the catch just skips it.
		    	if(((View) gridCells.get(i)).getTag().equals(tag)){
		    		gridCells.remove(i);
		    		// Steps back after removing so the element that shifted into slot i is still
		    		// checked. All matches are removed, but only from gridCells; the views stay in
		    		// gridLayout.
		    		i--;
		    	}
		    	}catch(Exception ex){}
		    }
		}
	   public StickerView findPhotoByTag(String tag){
		    for(int i=0;i<gridCells.size();i++){
		    	try {
		    	if(((View) gridCells.get(i)).getTag().equals(tag)){
		    		// Returns the first match only, or null when no cell carries the tag.
		    		return  (StickerView) gridCells.get(i);
		    	}
		    	}catch(Exception ex){}
		    }
		    return null;
		}
	   public void showPhotoPicker(){

			// Skips building a new dialog while one is still showing, so repeated taps don't stack
			// pickers.
			if (alertDialog == null || !alertDialog.isShowing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.pick_a_photo);
				builder.setItems(R.array.select_photo, new PhotoPickListener(this));

				alertDialog = builder.create();
				alertDialog.show();
			}
		}
	   
	    public void loadColorNames(){
	    	colorList2 = new ArrayList();
	        String[] strFilterArr = getResources().getStringArray(R.array.color_array);
			for(int i=0;i<strFilterArr.length;i++) {
				colorList2.add(strFilterArr[i]);
	        }
	    }
	    
	    public void loadFilterNames(){
	    	colorHexList = new ArrayList();
	        String[] strFilterArr = getResources().getStringArray(R.array.filter_array);
			for(int i=0;i<strFilterArr.length;i++) {
				colorHexList.add(strFilterArr[i]);
	        }
	    }
	    
		
		@SuppressLint("SimpleDateFormat")
		public String saveCollageToGallery() {
            
			String stored = "";
			// The current filtered bitmap is set as the grid background so the drawing cache
			// captures it beneath the cells. The finally block removes it again and turns the
			// cache off, even when writing fails.
			gridLayout.setBackgroundDrawable(new BitmapDrawable(gpuFilter.getCurrent()));
			gridLayout.setDrawingCacheEnabled(true);
			gridLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			Bitmap bitmap = gridLayout.getDrawingCache();
			
			String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
			String timestamp = String.valueOf(System.currentTimeMillis());
			// The name is the yyyyMMdd date followed by the millisecond clock, so two saves in the
			// same millisecond would share a name.
			String imgFileName = date + timestamp + ".jpg";
			File outputDir = new File(StorageConfig.imageDir);
			if (!outputDir.exists()) {
				outputDir.mkdirs();
			}

			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				File f = new File(outputDir.getAbsolutePath() + File.separator
						 + imgFileName);
				f.createNewFile();
				FileOutputStream fo = new FileOutputStream(f);
				fo.write(bytes.toByteArray());
				fo.flush();
				fo.close();
				
				// Update the gallery
				try{
				this.insertImageIntoMediaStore(outputDir.getAbsolutePath()
						+ File.separator + imgFileName);
				}catch(Exception ex){}

				stored = outputDir.getAbsolutePath() + File.separator + imgFileName;
				
			} catch (Exception e) {
			} finally {
				gridLayout.setDrawingCacheEnabled(false);
				gridLayout.setBackgroundDrawable(null);
			}

			// Returns an empty string when anything fails, including a null drawing cache. Callers
			// must check for it rather than rely on an exception.
			return stored;
		}
		
		@SuppressLint("SimpleDateFormat")
		public String exportCollageToCache() {
			String stored = "";
			gridLayout.setBackgroundDrawable(new BitmapDrawable(gpuFilter.getCurrent()));
			gridLayout.setDrawingCacheEnabled(true);
			gridLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			Bitmap bitmap = gridLayout.getDrawingCache();

			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				// This overwrites StorageConfig.lastPath, the same file that camera and gallery
				// results are copied into before cropping.
				File f = new File(StorageConfig.lastPath);
				f.createNewFile();
				FileOutputStream fo = new FileOutputStream(f);
				fo.write(bytes.toByteArray());
				fo.flush();
				fo.close();

				stored = StorageConfig.lastPath;
			} catch (Exception e) {
			} finally {
				gridLayout.setDrawingCacheEnabled(false);
				gridLayout.setBackgroundDrawable(null);
			}
			return stored;
		}
		
		public ArrayList items2;
		public void initAds(){
			adView = new f_2(this);
		    adView.a("ca-app-pub-0000000000000000/0000000000");
			
		    
		    com.google.android.gms.ads.b_2 adRequest = new d_2().a();
		    adView.a(adRequest);
			
		    adView.a(new AdEventListener(this));
		}
		public void showAd(){
			if(adView.a()){
				adView.b();
			}
		}
		@Override
		protected void onActivityResult(int requestCode, int resultCode,Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			
			// Request code 6 gets through even when the result is not RESULT_OK. The switch has no
			// case for it, though, so it ends in default.
			if (resultCode == Activity.RESULT_OK || requestCode == 6)
			{
		     switch (requestCode) {
			case 1:
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
				// The camera result is expected already at StorageConfig.lastPath.
				startCropActivity(StorageConfig.lastPath);
				break;
			case 2:
				try {
					if (alertDialog != null && alertDialog.isShowing()) {
						alertDialog.dismiss();
					}

					File outFile = new File(StorageConfig.lastPath);
					// A gallery result arrives as a content URI, so it is copied into
					// StorageConfig.lastPath first. Cropping then works from the same file as the
					// camera path.
					InputStream inputStream = getContentResolver().openInputStream(data.getData());
					FileOutputStream outStream = new FileOutputStream(outFile);
					copyStream(inputStream, outStream);
					outStream.close();

					startCropActivity(StorageConfig.lastPath);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 3:
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}

				String filePath = data.getStringExtra("image-path");
				if (filePath != null) {
					// Marks the collage as changed so back press asks about saving.
					dirty = true;
					ImageView imgC = new ImageView(EditorActivity.this);
					Random randomColor = new Random();
					int cIndex = 0;

					// Throws if colorHexList is empty, and nothing here catches it, so
					// loadFilterNames must have filled it before a case 3 result arrives.
					cIndex = randomColor.nextInt(colorHexList.size());

					// lastIndex picks the target: 1 to 5 are the collage panels and 6 is the
					// backdrop. Any other value loads nothing, but the refresh task still runs.
					if(lastIndex==1){
						 bitmap1=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
							imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap1, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel1.removeAllViews();
				    			panel1.addView(imgC);
				    			// Cover fit: the image fills the panel on both axes while keeping
				    			// its aspect ratio. Panel 300x200 (1.5) with bitmap 400x400 (1.0)
				    			// gives 300x300. Bitmap 800x400 (2.0) instead takes the else
				    			// branch, giving 400x200. The overflow falls outside the panel.
				    			if(((float)panel1.getWidth()/(float)panel1.getHeight())>=((float)bitmap1.getWidth()/(float)bitmap1.getHeight()))
				    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel1.getWidth(),panel1.getWidth()*bitmap1.getHeight()/bitmap1.getWidth()));
				    			else
				    			  imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel1.getHeight()*bitmap1.getWidth()/bitmap1.getHeight(),panel1.getHeight()));

					}
					else if(lastIndex==2){
						bitmap2=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap2, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel2.removeAllViews();
						panel2.addView(imgC);
						if(((float)panel2.getWidth()/(float)panel2.getHeight())>=((float)bitmap2.getWidth()/(float)bitmap2.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel2.getWidth(),panel2.getWidth()*bitmap2.getHeight()/bitmap2.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel2.getHeight()*bitmap2.getWidth()/bitmap2.getHeight(),panel2.getHeight()));

					}
					else if(lastIndex==3){
						bitmap3=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap3, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel3.removeAllViews();
						panel3.addView(imgC);
						if(((float)panel3.getWidth()/(float)panel3.getHeight())>=((float)bitmap3.getWidth()/(float)bitmap3.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel3.getWidth(),panel3.getWidth()*bitmap3.getHeight()/bitmap3.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel3.getHeight()*bitmap3.getWidth()/bitmap3.getHeight(),panel3.getHeight()));

					}
					else if(lastIndex==4){
						bitmap4=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap4, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel4.removeAllViews();
						panel4.addView(imgC);
						if(((float)panel4.getWidth()/(float)panel4.getHeight())>=((float)bitmap4.getWidth()/(float)bitmap4.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel4.getWidth(),panel4.getWidth()*bitmap4.getHeight()/bitmap4.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel4.getHeight()*bitmap4.getWidth()/bitmap4.getHeight(),panel4.getHeight()));

					}
					else if(lastIndex==5){
						bitmap5=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap5, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						panel5.removeAllViews();
						panel5.addView(imgC);
						if(((float)panel5.getWidth()/(float)panel5.getHeight())>=((float)bitmap5.getWidth()/(float)bitmap5.getHeight()))
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel5.getWidth(),panel5.getWidth()*bitmap5.getHeight()/bitmap5.getWidth()));
		    			else
		    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(panel5.getHeight()*bitmap5.getWidth()/bitmap5.getHeight(),panel5.getHeight()));

					}
					else if(lastIndex==6){
						bitmap6=DownsampledBitmapLoader.load(EditorActivity.this, new int[]{StorageConfig.baseWidth,StorageConfig.baseHeight}, filePath);
						imgC.setImageBitmap(ColorOverlayFilter.apply(bitmap6, Color.parseColor((String) colorHexList.get(cIndex)), 30, false));
						backdropView.removeAllViews();
						backdropView.addView(imgC);
						if(((float)backdropView.getWidth()/(float)backdropView.getHeight())>=((float)bitmap6.getWidth()/(float)bitmap6.getHeight()))
			    			   imgC.setLayoutParams(new  RelativeLayout.LayoutParams(backdropView.getWidth(),backdropView.getWidth()*bitmap6.getHeight()/bitmap6.getWidth()));
			    			else
			    			  imgC.setLayoutParams(new  RelativeLayout.LayoutParams(backdropView.getHeight()*bitmap6.getWidth()/bitmap6.getHeight(),backdropView.getHeight()));

					}
					
						
					 RefreshTask loadingTask = new RefreshTask();
			         loadingTask.execute();
		    			
	                }
				break;
			default:
				break;
			
		}
		   }
    }
	
	@Override
	public void onBackPressed() {
		try {
			// Only a changed collage prompts. If building the dialog fails, the activity still
			// closes.
			if (dirty) {
				DialogInterface.OnClickListener buttonListener = new ExitSaveListener(this);
				new AlertDialog.Builder(this)
						.setMessage("Do you want to save photo before exit collage?")
						.setPositiveButton("Yes", buttonListener)
						.setNegativeButton("No", buttonListener).show();
			} else {
				finish();
			}
		} catch (Exception e) {
			finish();
		}
	}
		
	@Override
	@SuppressLint("SetJavaScriptEnabled") 
	protected void onCreate(Bundle savedInstanceState) {
   	  try {  
	          // Forces AsyncTask's class to load here, on the main thread, before any background
	          // work starts.
	          Class.forName("android.os.AsyncTask");  
	      } catch(Throwable ignore) {  
	          // ignored  
	      }  
	     
	   super.onCreate(savedInstanceState);
	   try{
	       System.gc();
        } catch(Exception ex){}
	   // Views are built only on a fresh start. A recreated activity skips initViews here.
	   if(savedInstanceState == null) {
	       initViews();
	   }
	   
   	  
	}
	

   
}
