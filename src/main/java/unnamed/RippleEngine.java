/*
 * Simulates a water-ripple height field over a bitmap and refracts the source pixels through it.
 * heightBuffer holds two frames of height+2 rows each, with a padding row above and below.
 * oldIndex and newIndex point at the first real row of each frame. For example, width 4 and height
 * 3 give 40 shorts, with oldIndex 4 and newIndex 24. Each step swaps the two frames, writes the
 * new heights and samples source pixels to fill outputPixels.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

public class RippleEngine {

	boolean ready=false;
	public RippleEngine(Bitmap bitmapSource, Bitmap bitmapOutput)
	{
		source = bitmapSource;
		target = bitmapOutput;
		init();
	}
	
	public void init()
	{
		width = source.getWidth();
		height = source.getHeight();
		
		centerX = width >> 1;
		centerY = height >> 1;
		radius = 3;
		bufferSize = width*(height + 2)*2;
		heightBuffer = new short[bufferSize];
		outputPixels = new int[width*height];
		sourcePixels = new int[width*height];
		oldIndex = width;
		newIndex = width * (height + 3);
		
		// Output starts as an exact copy of the source, so reading it before the first step shows
		// the undistorted image.
		source.getPixels(sourcePixels, 0, width,0,0, width, height);
		source.getPixels(outputPixels, 0, width,0,0, width, height);
		
		outputBuffer = IntBuffer.allocate(width*height);
	}
	
	public void disturb(int x, int y)
	{
		// Adds 512 to a 2r by 2r square in the frame at oldIndex, which is 6 by 6 for radius 3,
		// with its top-left corner at (x-3, y-3).
		for (int j = y - radius; j < y + radius; j++)
		{
			for (int k = x - radius; k < x + radius; k++)
			{
				if (j >= 0 && j < height && k >= 0 && k < width)
				{
					heightBuffer[oldIndex + j * width + k] += 512;
				}
			}
		}
	}
	
	public void update()
	{
		step();
	}
	
	// Propagates the wave by one step and refracts the source pixels into the output
	public void step()
	{
		index = oldIndex;
		oldIndex = newIndex;
		newIndex = index;
		index = 0;
		bufferIndex = oldIndex;
		
		for(int j=0;j<height;j++)
		{
			for(int i2=0;i2<width;i2++)
			{
				// Half the sum of the four neighbours in the previous frame, minus this cell's
				// value two frames back, gives the wave equation step.
				short wave = (short)((heightBuffer[bufferIndex-width]
						+ heightBuffer[bufferIndex+width]
						+ heightBuffer[bufferIndex-1]
						+ heightBuffer[bufferIndex+1]) >> 1);
				wave -= heightBuffer[newIndex+index];
				// Damps the wave by about 1/32 each step so ripples die out.
				wave -= (wave >> 5);
				heightBuffer[newIndex + index] = wave;
				wave = (short)(1024 - wave);
				// Height bends the sampling point toward or away from the centre. Height 0 maps a
				// point to itself, while height 512 maps i = centerX+100 to centerX+50.
				x = ((i2-centerX)*wave)/1024 + centerX;
				y = ((j-centerY)*wave)/1024 + centerY;
				
				if(x >= width) x = width - 1;
				if(x < 0) x = 0;
				if(y >= height) y = height - 1; 
				if(y < 0) y = 0;
				outputPixels[index] = sourcePixels[x+y*width];
				
				bufferIndex++;
				index++;
			}
		}
	}
	
	private Bitmap source;

	private Bitmap target;
	short heightBuffer[];
	int bufferIndex;

	int oldIndex;
	int newIndex;
	int bufferSize;
	int[] outputPixels;
	IntBuffer outputBuffer;
	int[] sourcePixels;

	
	
	int width;
	int height;

	int centerX;
	int centerY;
	int radius;
	
	int index;
	int x;
	int y;
	
	public int[] getOutputPixels()
	{
		return outputPixels;
	}
}
