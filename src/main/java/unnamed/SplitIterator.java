/*
 * Lazily splits a character sequence into string segments, with subclasses locating the
 * separators. separatorStart gives the index of the next separator at or after a position, or -1,
 * and separatorEnd gives the index just past that separator. computeNext keeps its place in
 * searchPosition, where -1 means the final segment has been produced, and honours omitEmptyStrings
 * and a countdown limit.
 */
package unnamed;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzx;

public abstract class SplitIterator extends ComputingIterator {
   int limit;
   int searchPosition;
   final CharSequence sequence;
   final boolean omitEmptyStrings;
   final zzo trimmer;

   public SplitIterator(zzx splitter, CharSequence sequence) {
      this.searchPosition = 0;
      this.trimmer = zzx.zza(splitter);
      this.omitEmptyStrings = zzx.zzg(splitter);
      this.limit = Integer.MAX_VALUE;
      this.sequence = sequence;
   }

   @Override  // ComputingIterator
   @MaybeNullable
   public final Object computeNext() {
      int start = this.searchPosition;
      while(true) {
         int next = this.searchPosition;
         if(next != -1) {
            int end = this.separatorStart(next);
            if(end == -1) {
               end = this.sequence.length();
               this.searchPosition = -1;
               next = -1;
            }
            else {
               next = this.separatorEnd(end);
               this.searchPosition = next;
            }
            // A zero-length separator at the segment start would repeat forever, so the search
            // steps one character on while start stays put, and the segment grows.
            if(next == start) {
               ++next;
               this.searchPosition = next;
               if(next > this.sequence.length()) {
                  this.searchPosition = -1;
               }
               continue;
            }
            // The segment bounds are read but the segment is not trimmed.
            if(start < end) {
               this.sequence.charAt(start);
            }
            if(start < end) {
               this.sequence.charAt(end - 1);
            }
            // Empty segments are skipped by restarting from the next search position.
            if(this.omitEmptyStrings && start == end) {
               start = this.searchPosition;
            }
            else {
               int remaining = this.limit;
               // On the last allowed segment, the rest of the sequence is returned whole,
               // separators included, and iteration ends; for example, limit 2 on "a,b,c" gives
               // "a" then "b,c".
               if(remaining == 1) {
                  next = this.sequence.length();
                  this.searchPosition = -1;
                  if(next > start) {
                     this.sequence.charAt(next - 1);
                  }
                  end = next;
               }
               else {
                  this.limit = remaining - 1;
               }
               return this.sequence.subSequence(start, end).toString();
            }
         }
         else {
            this.endOfData();
            break;
         }
      }
      return null;
   }

   public abstract int separatorEnd(int separatorPosition);

   public abstract int separatorStart(int start);
}
