package unnamed;

public final class RelationConstraint {

  /**
   * Example: 0x3 accepts firstPosition greater than or equal to horizontalReference. Groups left
   * at zero are skipped.
   */
  public int relationFlags;
  public int horizontalReference;
  public int verticalReference;
  public int firstPosition;
  public int secondPosition;

  /**
   * Each 3-bit group of the flags, when set, lists the accepted outcomes of one comparison
   * (1 = greater, 2 = equal, 4 = less).
   *
   * @return whether every enabled comparison has an accepted outcome
   */
  public final boolean matchesRelation() {
    // first position against horizontal reference
    int flags = this.relationFlags;
    if ((flags & 0x7) != 0) {
      int relation = this.firstPosition > this.horizontalReference
              ? 1
              : (this.firstPosition == this.horizontalReference ? 2 : 4);
      if ((flags & relation) == 0) {
        return false;
      }
    }
    // first position against vertical reference
    if ((flags & 0x70) != 0) {
      int relation = this.firstPosition > this.verticalReference
              ? 1
              : (this.firstPosition == this.verticalReference ? 2 : 4);
      // The shift by 4 moves the outcome into bits 4 to 6.
      if ((flags & (relation << 4)) == 0) {
        return false;
      }
    }
    // second position against horizontal reference
    if ((flags & (0b100000000 | 0b1000000000 | 0b10000000000)) != 0) {
      int relation = this.secondPosition > this.horizontalReference
              ? 256
              : (this.secondPosition == this.horizontalReference ? 512 : 1024);
      if ((flags & relation) == 0) {
        return false;
      }
    }
    // second position against vertical reference
    if ((flags & 0x7000) != 0) {
      int relation = this.secondPosition > this.verticalReference
              ? 1
              : (this.secondPosition == this.verticalReference ? 2 : 4);
      // The addition binds before the shift, so the outcome moves into bits 12 to 14, matching
      // 0x7000.
      if ((flags & (relation << 4 + 8)) == 0) {
        return false;
      }
    }
    return true;
  }
}
