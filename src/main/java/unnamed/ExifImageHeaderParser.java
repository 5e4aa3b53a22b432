package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class ExifImageHeaderParser implements HeaderParser {
   public static final byte[] EXIF_MAGIC;
   public static final int[] BYTES_PER_FORMAT;

   @Override
   public final ImageType getImageType(ByteBuffer byteBuffer) throws IOException {
      Intrinsics.checkNotNull(byteBuffer, "Argument must not be null");
      return getImageType(new ByteBufferImageReader(byteBuffer));
   }

   @Override
   public final ImageType getImageType(InputStream inputStream) throws IOException {
      return getImageType(new DelegatingHandler(inputStream, 0));
   }

   @Override
   public final int getOrientation(InputStream inputStream, BufferPool arrayPool) throws IOException {
      DelegatingHandler imageReader = new DelegatingHandler(inputStream, 0);
      Intrinsics.checkNotNull(arrayPool, "Argument must not be null");
      return getOrientation(imageReader, arrayPool);
   }

   @Override
   public final int getOrientation(ByteBuffer byteBuffer, BufferPool arrayPool) throws IOException {
      ByteBufferImageReader imageReader = new ByteBufferImageReader(byteBuffer);
      Intrinsics.checkNotNull(arrayPool, "Argument must not be null");
      return getOrientation(imageReader, arrayPool);
   }

   public static int getOrientation(ImageReader imageReader, BufferPool arrayPool) throws IOException {
      try {
         int magicNumber = imageReader.getUInt16();
         if ((magicNumber & '\uffd8') != 65496 && magicNumber != 19789 && magicNumber != 18761) {
            return -1;
         } else {
            // Walk the JPEG segments up to the APP1 (Exif) segment; SOS or EOI ends the search
            int ifdOffset;
            while (true) {
               if (imageReader.getUInt8() == 255) {
                  short segmentType = imageReader.getUInt8();
                  if (segmentType != 218 && segmentType != 217) {
                     ifdOffset = imageReader.getUInt16() - 2;
                     if (segmentType == 225) {
                        break;
                     }

                     long segmentLength = ifdOffset;
                     if (imageReader.skip(segmentLength) == segmentLength) {
                        continue;
                     }
                  }
               }

               ifdOffset = -1;
               break;
            }

            if (ifdOffset == -1) {
               return -1;
            } else {
               byte[] exifBytes = (byte[]) arrayPool.obtain(byte[].class, ifdOffset);

               try {
                  return parseExifOrientation(imageReader, exifBytes, ifdOffset);
               } finally {
                  arrayPool.release(exifBytes);
               }
            }
         }
      } catch (EndOfFileException e) {
         return -1;
      }
   }

   public static int parseExifOrientation(ImageReader imageReader, byte[] exifBytes, int exifSegmentBytesLeft) throws IOException {
      int readAmount = imageReader.read(exifSegmentBytesLeft, exifBytes);
      if (readAmount != exifSegmentBytesLeft) {
         return -1;
      }

      // The segment has to start with the Exif identifier
      boolean hasExifMagic = false;
      if (exifBytes != null && exifSegmentBytesLeft > EXIF_MAGIC.length) {
         hasExifMagic = true;
      }

      if (hasExifMagic) {
         for (int i = 0; i < EXIF_MAGIC.length; i++) {
            if (exifBytes[i] != EXIF_MAGIC[i]) {
               hasExifMagic = false;
               break;
            }
         }
      }

      if (!hasExifMagic) {
         return -1;
      } else {
         ByteBufferReader byteReader = new ByteBufferReader(exifBytes, exifSegmentBytesLeft);
         short byteOrderIdentifier = byteReader.readShort(6);
         ByteOrder byteOrder;
         if (byteOrderIdentifier != 18761) {
            if (byteOrderIdentifier != 19789) {
               byteOrder = ByteOrder.BIG_ENDIAN;
            } else {
               byteOrder = ByteOrder.BIG_ENDIAN;
            }
         } else {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
         }

         byteReader.byteBuffer.order(byteOrder);
         int firstIfdOffset = byteReader.byteBuffer.remaining() - 10 >= 4 ? byteReader.byteBuffer.getInt(10) : -1;
         int tagOffset = firstIfdOffset + 6;
         short tagCount = byteReader.readShort(tagOffset);

         for (int tagIndex = 0; tagIndex < tagCount; ++tagIndex) {
            int tagObject = tagIndex * 12 + tagOffset + 2;
            short type = byteReader.readShort(tagObject);
            if (type == 274) {
               short formatCode = byteReader.readShort(tagObject + 2);
               if (formatCode >= 1 && formatCode <= 12) {
                  int componentCount = byteReader.byteBuffer.remaining() - (tagObject + 4) >= 4 ? byteReader.byteBuffer.getInt(tagObject + 4) : -1;
                  if (componentCount >= 0) {
                     int byteCount = componentCount + BYTES_PER_FORMAT[formatCode];
                     if (byteCount <= 4) {
                        int tagValueOffset = tagObject + 8;
                        if (tagValueOffset >= 0 && tagValueOffset <= byteReader.byteBuffer.remaining()
                                && byteCount >= 0 && byteCount + tagValueOffset <= byteReader.byteBuffer.remaining()) {
                           return byteReader.readShort(tagValueOffset);
                        }
                     }
                  }
               }
            }
         }

         return -1;
      }
   }

   public static ImageType getImageType(ImageReader imageReader) throws IOException {
      try {
         int magicNumber = imageReader.getUInt16();
         if (magicNumber == 65496) {
            return ImageType.JPEG;
         } else {
            int header = magicNumber << 8 | imageReader.getUInt8();
            if (header == 4671814) {
               return ImageType.GIF;
            } else {
               header = header << 8 | imageReader.getUInt8();
               if (header == -1991225785) {
                  imageReader.skip(21L);

                  try {
                     ImageType pngType;
                     if (imageReader.getUInt8() >= 3) {
                        pngType = ImageType.PNG_A;
                     } else {
                        pngType = ImageType.PNG;
                     }

                     return pngType;
                  } catch (EndOfFileException e) {
                     return ImageType.PNG;
                  }
               } else if (header != 1380533830) {
                  ImageType avifType;
                  int boxType = imageReader.getUInt16() << 16 | imageReader.getUInt16();
                  if (boxType != 1718909296) {
                     avifType = ImageType.UNKNOWN;
                  } else {
                     int majorBrand = imageReader.getUInt16() << 16 | imageReader.getUInt16();
                     if (majorBrand == 1635150195) {
                        avifType = ImageType.ANIMATED_AVIF;
                     } else {
                        boolean isAvifImage;
                        if (majorBrand == 1635150182) {
                           isAvifImage = true;
                        } else {
                           isAvifImage = false;
                        }

                        imageReader.skip(4L);
                        // The first four bytes hold the box size; what follows the fixed part lists the brands
                        int bytesRead = header - 16;
                        if (bytesRead % 4 == 0) {
                           for (int brandIndex = 0; brandIndex < 5 && bytesRead > 0; brandIndex++, bytesRead -= 4) {
                              int brand = imageReader.getUInt16() << 16 | imageReader.getUInt16();
                              if (brand == 1635150195) {
                                 return ImageType.ANIMATED_AVIF;
                              }

                              if (brand == 1635150182) {
                                 isAvifImage = true;
                              }
                           }
                        }

                        if (isAvifImage) {
                           avifType = ImageType.AVIF;
                        } else {
                           avifType = ImageType.UNKNOWN;
                        }
                     }
                  }

                  return avifType;
               } else {
                  imageReader.skip(4L);
                  if ((imageReader.getUInt16() << 16 | imageReader.getUInt16()) != 1464156752) {
                     return ImageType.UNKNOWN;
                  } else {
                     int chunkHeader = imageReader.getUInt16() << 16 | imageReader.getUInt16();
                     if ((chunkHeader & -256) != 1448097792) {
                        return ImageType.UNKNOWN;
                     } else {
                        int chunkType = chunkHeader & 255;
                        if (chunkType == 88) {
                           imageReader.skip(4L);
                           short flags = imageReader.getUInt8();
                           if ((flags & 2) != 0) {
                              return ImageType.ANIMATED_WEBP;
                           } else {
                              return (flags & 16) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
                           }
                        } else if (chunkType != 76) {
                           return ImageType.WEBP;
                        } else {
                           imageReader.skip(4L);
                           return (imageReader.getUInt8() & 8) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
                        }
                     }
                  }
               }
            }
         }
      } catch (EndOfFileException e) {
         return ImageType.UNKNOWN;
      }
   }

   static {
      EXIF_MAGIC = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));
      BYTES_PER_FORMAT = new int[]{0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
   }
}
