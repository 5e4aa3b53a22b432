/*
 * One class serving several unrelated jobs, where state and rotationDegrees mean different things
 * depending on the constructor. The mode constructor with any value other than 1 makes a
 * transformer: state is JPEG and the int is quality 100, and transform compresses a bitmap
 * resource to bytes. With the bitmap constructor, state and the int are a bitmap and its rotation,
 * used for rotated sizes. getInstance caches a singleton whose int holds the app version code, and
 * hasNextPage reads state as a list and the int as a position.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import ir.privazo.generics.base.MservicesActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class RotatingBitmapTransformation
implements ValueTransformer
{

	/**
	 * Set by the first getInstance call and returned on every later call.
	 */
	public static RotatingBitmapTransformation sInstance;
	public int rotationDegrees;
	public Object state;


	public RotatingBitmapTransformation( final int mode )
	{
		if( mode != 1 )
		{
			final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
			this.state = format;
			this.rotationDegrees = 100;
			return;
		}
		this.rotationDegrees = 0;
		this.state = LoadStatus.SUCCESS;
	}


	public RotatingBitmapTransformation()
	{
		// empty
	}


	public RotatingBitmapTransformation(final Bitmap bitmap, final int rotationDegrees)
	{
		this.state = bitmap;
		// Reduced modulo 360: for example, 450 becomes 90. Negative input stays negative, so -90
		// remains -90.
		this.rotationDegrees = rotationDegrees % 360;
	}

	
	public static RotatingBitmapTransformation getInstance( final MservicesActivity activity )
	{
		if( RotatingBitmapTransformation.sInstance == null )
		{
			final RotatingBitmapTransformation inst = new RotatingBitmapTransformation();
			inst.rotationDegrees = 0;
			// state takes whatever ActivityInfoReader returns for the activity.
			inst.state = ActivityInfoReader.read( activity );
			try
			{
				final PackageInfo packageInfo = activity.getPackageManager().getPackageInfo( activity.getPackageName(), 0 );
				// If the package lookup fails, this value stays at zero.
				inst.rotationDegrees = packageInfo.versionCode;
			}
			catch( final PackageManager.NameNotFoundException ignore )
			{
			}
			RotatingBitmapTransformation.sInstance = inst;
		}
		return RotatingBitmapTransformation.sInstance;
	}
	
	
	/**
	* Swap the width and height if the image is rotated 90 or 270 degrees
	*
	* @return The height of the bitmap (respecting the rotation degree)
	*/
	public final int getRotatedHeight()
	{
		final Bitmap bitmap = ( Bitmap ) this.state;
		if( bitmap == null )
		{
			return 0;
		}
		// Integer division then parity: 180/90 = 2 is even, so the height is kept; 270/90 = 3 is
		// odd, so the width is returned.
		return ( rotationDegrees / 90 % 2 == 0 ) ? bitmap.getHeight() : bitmap.getWidth();
	}

	/**
	* Swap the width and height if the image is rotated 90 or 270 degrees
	*
	* @return The width of the bitmap (respecting the rotation degree)
	*/
	public final int getRotatedWidth()
	{
		final Bitmap bitmap = ( Bitmap ) this.state;
		if( bitmap == null )
		{
			return 0;
		}
		return ( rotationDegrees / 90 % 2 == 0 ) ? bitmap.getWidth() : bitmap.getHeight();
	}
	
	
	public final boolean hasNextPage()
	{
		final List assetList = ( List ) this.state;
		// True while the int index is below the list size; for example, 2 in a three-item list
		// gives true.
		return ( this.rotationDegrees < assetList.size() );
	}


	@Override
	public final Resource transform( final Resource resource, final Options options )
	{
		// The int field acts as the compression quality here.
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		( ( Bitmap ) resource.get() ).compress( ( Bitmap.CompressFormat ) state, rotationDegrees, bytes );
		// The source resource is recycled once its bytes are written, so callers must not use it
		// afterwards.
		resource.recycle();
		return new ByteArrayResource( bytes.toByteArray() );
	}
	
	
}
