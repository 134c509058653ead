# Keeps the format (and enum or flag values) of each attr only where it is first declared, in the
# order of the res dirs given: a later declaration inside a declare-styleable becomes a plain
# reference, a later top-level one is dropped.
use strict;
my %seen;
my $attr = qr{<attr\b([^>]*?)(?:/>|>(.*?)</attr>)}s;
sub first {
  my ($head, $body) = @_;
  my ($name) = $head =~ /\bname="([^"]+)"/;
  return ($name, 1) if $name =~ /:/ || !($head =~ /\bformat=/ || ($body // '') =~ /<(enum|flag)\b/);
  return ($name, !$seen{$name}++);
}
for my $dir (@ARGV) {
  for my $f (glob("$dir/values*/*.xml")) {
    local $/;
    open(my $in, '<', $f) or die "$f: $!";
    my $xml = <$in>;
    close $in;
    my $changed = $xml =~ s{(<declare-styleable\b.*?</declare-styleable>)|$attr}{
      if (defined $1) {
        my $block = $1;
        $block =~ s{$attr}{my ($n, $keep) = first($1, $2); $keep ? $& : qq{<attr name="$n"/>}}ge;
        $block;
      } else {
        my ($n, $keep) = first($2, $3); $keep ? $& : '';
      }
    }gse;
    if ($changed) { open(my $out, '>', $f) or die "$f: $!"; print $out $xml; close $out; }
  }
}
